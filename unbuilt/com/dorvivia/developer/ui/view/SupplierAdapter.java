/*
 * Supplier whose get chooses by mode: 0 and 1 pass the source as a LoadControl to
 * ExoPlayer.Builder.g or v, and any other mode reads the source as an AtomicBoolean and returns
 * its current value boxed.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SupplierAdapter implements Supplier {
    public final int mode;
    /**
     * Its runtime type has to match mode, since get casts it without checking.
     */
    public final Object source;

    public SupplierAdapter(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return ExoPlayer.Builder.g((LoadControl) this.source);
            case 1:
                return ExoPlayer.Builder.v((LoadControl) this.source);
            default:
                return Boolean.valueOf(((AtomicBoolean) this.source).get());
        }
    }
}
