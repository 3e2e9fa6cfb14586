/*
 * Supplies a value built from a stored RenderersFactory by calling one of four static
 * ExoPlayer.Builder methods chosen by mode. Modes 0, 1 and 2 each have their own method, and all
 * other modes use n. The factory is fixed at construction, so every get call passes the same one.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;

public final class ExoPlayerBuilderSupplier implements ValueSupplier {
    public final int mode;
    public final RenderersFactory renderersFactory;

    public ExoPlayerBuilderSupplier(RenderersFactory renderersFactory, int i) {
        this.mode = i;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.q(this.renderersFactory);
            // Any mode outside 0 to 2, including negative modes, takes this branch.
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}
