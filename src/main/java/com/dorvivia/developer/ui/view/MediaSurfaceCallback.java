package com.dorvivia.developer.ui.view;

import android.view.SurfaceHolder;

import com.dorvivia.developer.caller.ui.view.AnimMediaPlayerView;

/**
 * Surface lifecycle of an AnimMediaPlayerView. Once the surface exists the view keeps its holder
 * and, when a player was already set up (SubsUnlockActivity), shows it there and starts playback;
 * when the surface goes away the position is kept and the player is paused.
 */
public final class MediaSurfaceCallback implements SurfaceHolder.Callback {
    public final AnimMediaPlayerView view;
    public final SurfaceHolder holder;

    public MediaSurfaceCallback(AnimMediaPlayerView view, SurfaceHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        view.surfaceHolder = surfaceHolder;
        // With no player yet, only the holder is kept for later use.
        if (view.mediaPlayer != null) {
            view.mediaPlayer.setDisplay(surfaceHolder);
            view.play();
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        view.surfaceHolder = null;
        // MediaPlayer only gives a position and pauses once it is prepared, so an unprepared
        // player is left as it is.
        if (view.mediaPlayer != null && view.isPrepared) {
            view.playbackPosition = view.mediaPlayer.getCurrentPosition();
            if (view.mediaPlayer.isPlaying()) {
                view.mediaPlayer.pause();
            }
            // The display is detached because the surface it drew on is going away.
            view.mediaPlayer.setDisplay(null);
        }
    }
}
