/*
 * Lets a Bitmap transformation run on a Drawable resource. The drawable is converted to a pooled
 * bitmap, transformed by the wrapped transformation, and wrapped back as a drawable-backed
 * resource. The cache key, equality and hash all come from the wrapped transformation alone, so
 * two instances wrapping equal transformations are interchangeable whatever their allowNullResult.
 */
package com.dorvivia.developer.ui.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBitmapTransformation implements ResourceTransformation {
    public final boolean allowNullResult;
    public final ResourceTransformation wrapped;

    public DrawableBitmapTransformation(ResourceTransformation wrapped, boolean allowNullResult) {
        this.wrapped = wrapped;
        this.allowNullResult = allowNullResult;
    }

    @Override
    public final PoolableResource transform(TransformContext pw, PoolableResource poolableResource, int i, int i2) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(pw).a;
        Drawable drawable = (Drawable) poolableResource.get();
        ResourceHolder converted = MessageFormatter.toBitmapResource(bitmapPool, drawable, i, i2);
        if (converted == null) {
            // A failed conversion throws when allowNullResult is true; otherwise the original
            // resource is returned untouched.
            if (this.allowNullResult) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return poolableResource;
        }
        PoolableResource transformed = this.wrapped.transform(pw, converted, i, i2);
        // If the wrapped transformation handed back the converted bitmap itself, nothing changed,
        // so the temporary bitmap resource is recycled and the original drawable resource is
        // returned.
        if (transformed.equals(converted)) {
            transformed.recycle();
            return poolableResource;
        }
        Resources resources = pw.getResources();
        return new ResourceHolder(resources, transformed);
    }

    @Override
    public final void writeKey(MessageDigest messageDigest) {
        this.wrapped.writeKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableBitmapTransformation) {
            return this.wrapped.equals(((DrawableBitmapTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
