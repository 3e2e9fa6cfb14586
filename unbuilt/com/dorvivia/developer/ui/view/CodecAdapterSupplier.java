/*
 * Each get call returns the result of an AsynchronousMediaCodecAdapter.Factory call on the stored
 * value. Kind 0 calls Factory.b, and any other kind calls Factory.a.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class CodecAdapterSupplier implements ObjectSupplier {
    public final int value;
    public final int kind;

    /**
     * Note the argument order: the value comes first and the kind second.
     */
    public CodecAdapterSupplier(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.value);
            default:
                return AsynchronousMediaCodecAdapter.Factory.a(this.value);
        }
    }
}
