/*
 * Returns the ExoPlayer's current playback error, or null when there is none, through one static
 * call.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

public abstract class PlayerErrorHelper {
    public static PlaybackException getPlayerError(ExoPlayer exoPlayer) {
        return exoPlayer.getPlayerError();
    }
}
