/*
 * Adapts a bitmap-level transform to the resource transformation interface. It checks the
 * requested size and resolves the original-size marker to the bitmap's own dimensions. It then
 * runs the subclass transform with the pool and wraps the result only when a different bitmap
 * comes back.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements ResourceTransformation {
    @Override
    public final PoolableResource transform(GlideContext glideContext, PoolableResource resource, int i, int i2) {
        if (!BitmapUtils.isValidSize(i, i2)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage("Cannot apply transformation on width: ", i, " or height: ", i2, " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        }
        BitmapPool bitmapPool = com.bumptech.glide.a_2.b(glideContext).a;
        Bitmap bitmap = (Bitmap) resource.get();
        // Integer.MIN_VALUE means original size: a request of MIN_VALUE by 200 on a 640-wide
        // bitmap becomes 640 by 200.
        if (i == Integer.MIN_VALUE) {
            i = bitmap.getWidth();
        }
        if (i2 == Integer.MIN_VALUE) {
            i2 = bitmap.getHeight();
        }
        Bitmap bitmapTransform = transform(bitmapPool, bitmap, i, i2);
        // If the same bitmap comes back, the incoming resource is returned unchanged rather than
        // wrapped a second time.
        return !bitmap.equals(bitmapTransform) ? ResourceHolder.wrap(bitmapTransform, bitmapPool) : resource;
    }

    public abstract Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);
}
