/*
 * Wraps either a Bitmap together with its BitmapPool, or Resources together with another resource
 * that yields a Bitmap, behind one resource interface. The mode set by the constructor decides
 * every method. Mode 0 returns the bitmap, reports its byte size, prepares it for drawing and puts
 * it back into the pool on recycle. Mode 1 builds a BitmapDrawable on each get and passes size,
 * initialisation and recycling to the wrapped resource.
 */
package com.dorvivia.developer.ui.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

public final class ResourceHolder implements PoolableResource, Initializable {

    // 0: wraps a Bitmap and its pool; 1: wraps Resources and a bitmap resource.
    public final int mode;

    /**
     * A Bitmap in mode 0 and Resources in mode 1.
     */
    public final Object resource;

    /**
     * The BitmapPool in mode 0 and the wrapped PoolableResource in mode 1.
     */
    public final Object pool;

    public ResourceHolder(Bitmap resource, BitmapPool pool) {
        mode = 0;
        Preconditions.checkNotNull(resource, "Bitmap must not be null");
        this.resource = resource;
        Preconditions.checkNotNull(pool, "BitmapPool must not be null");
        this.pool = pool;
    }

    public ResourceHolder(Resources resource, PoolableResource pool) {
        mode = 1;
        Preconditions.checkNotNull(resource, "Argument must not be null");
        this.resource = resource;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.pool = pool;
    }

    public static ResourceHolder of(Bitmap bitmap, BitmapPool bitmapPool) {
        // Returns null for a null bitmap instead of letting the constructor's null check throw.
        return (bitmap == null) ? null : new ResourceHolder(bitmap, bitmapPool);
    }

    @Override
    public Class getType() {
        switch (mode) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return (Bitmap) resource;
            default: {
                // Every call makes a new drawable around the bitmap from the wrapped resource.
                Bitmap bitmap = (Bitmap) ((PoolableResource) pool).get();
                return new BitmapDrawable((Resources) resource, bitmap);
            }
        }
    }

    @Override
    public int getSize() {
        switch (mode) {
            case 0:
                return ImageUtils.getBitmapByteSize((Bitmap) resource);
            default:
                return ((PoolableResource) pool).getSize();
        }
    }

    @Override
    public void initialize() {
        switch (mode) {
            case 0:
                ((Bitmap) resource).prepareToDraw();
                return;
            default: {
                PoolableResource wrapped = (PoolableResource) pool;
                // Initialisation is passed on only when the wrapped resource also supports it.
                if (wrapped instanceof Initializable) {
                    ((Initializable) wrapped).initialize();
                }
                return;
            }
        }
    }

    @Override
    public void recycle() {
        switch (mode) {
            case 0:
                ((BitmapPool) pool).put((Bitmap) resource);
                return;
            default:
                ((PoolableResource) pool).recycle();
                return;
        }
    }
}
