package com.dorvivia.developer.ui.view;

import android.media.MediaPlayer;

import com.dorvivia.developer.caller.ui.view.AnimMediaPlayerView;

/**
 * End of a non-looping AnimMediaPlayerView video: the next start begins from the first frame.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AnimMediaPlayerView view;

    public VideoCompletionListener(AnimMediaPlayerView view) {
        this.view = view;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Zero makes the next start begin at the first frame, not where playback ended.
        view.playbackPosition = 0;
    }
}
