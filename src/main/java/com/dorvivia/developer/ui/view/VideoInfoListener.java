package com.dorvivia.developer.ui.view;

import android.graphics.Color;
import android.media.MediaPlayer;

/**
 * Info events of an AnimMediaPlayerView's player: when the first video frame is rendered, the
 * white placeholder background of the surface is cleared so the video shows.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoPreparedListener listener;

    public VideoInfoListener(VideoPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // Cleared only at the first rendered frame, so the white stays until video is visible.
            listener.view.surfaceView.setBackgroundColor(Color.TRANSPARENT);
        }
        // false reports the event as not handled; every info type passes through unchanged.
        return false;
    }
}
