/*
 * A Glide bitmap transformation that hands each bitmap and its target width and height to
 * BitmapUtils.fitCenter. Its cache identity is fixed: every instance feeds the same bytes to the
 * digest, all instances are equal, and they share one hash code.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class FitCenterTransformation extends BitmapTransformation {
    /**
     * These bytes feed the cache-key digest, so they must stay the same for earlier cached results
     * to match.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Request2.CHARSET);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return BitmapUtils.fitCenter(bitmapPool, bitmap, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, which agrees with the shared digest bytes and the constant
        // hash code.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
