/*
 * Runs one of two static actions on a held PreloadMediaSource, picked by mode: mode 0 calls one
 * and any other value calls the other. Mode is fixed at construction, so each run repeats the same
 * action.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
    public final int mode;
    public final PreloadMediaSource mediaSource;

    public PreloadRunnable(PreloadMediaSource preloadMediaSource, int i) {
        this.mode = i;
        this.mediaSource = preloadMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PreloadMediaSource.b(this.mediaSource);
                return;
            default:
                PreloadMediaSource.c(this.mediaSource);
                return;
        }
    }
}
