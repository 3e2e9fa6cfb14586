/*
 * Once the MediaPlayer is prepared, marks the owning AnimMediaPlayerView as prepared, starts
 * playback, seeks to the view's stored playbackPosition and installs a VideoInfoListener bound to
 * this listener.
 */
package com.dorvivia.developer.ui.view;

import android.media.MediaPlayer;

import com.dorvivia.developer.caller.ui.view.AnimMediaPlayerView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AnimMediaPlayerView view;

    public VideoPreparedListener(AnimMediaPlayerView animMediaPlayerView) {
        this.view = animMediaPlayerView;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mp) {
        this.view.isPrepared = true;
        mp.start();
        mp.seekTo(this.view.playbackPosition);
        mp.setOnInfoListener(new VideoInfoListener(this));
    }
}
