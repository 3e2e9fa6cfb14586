/*
 * Supplies an object built from the stored Context by one of six static ExoPlayer.Builder methods,
 * and the type given at construction picks which one. Types 0 to 4 each have their own method, and
 * every other value, negative ones included, takes the default case. Each call to get invokes the
 * chosen method again.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class ExoPlayerSupplier implements ObjectSupplier {
    public final int type;
    public final Context context;

    public ExoPlayerSupplier(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ExoPlayer.Builder.b(this.context);
            case 1:
                return ExoPlayer.Builder.e(this.context);
            case 2:
                return ExoPlayer.Builder.d(this.context);
            case 3:
                return ExoPlayer.Builder.u(this.context);
            case 4:
                return ExoPlayer.Builder.l(this.context);
            default:
                return ExoPlayer.Builder.k(this.context);
        }
    }
}
