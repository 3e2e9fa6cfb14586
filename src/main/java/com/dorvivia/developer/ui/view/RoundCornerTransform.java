package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds an image's corners by radius pixels: the top corners when
 * roundTop is set, the bottom corners when roundBottom is set. The output bitmap is taken from
 * pool.
 */
public final class RoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.dorvivia.developer.ui.view.RoundCornerTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    public BitmapPool pool;
    public float radius;
    public boolean roundTop;
    public boolean roundBottom;

    @Override
    protected final Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The transform's own pool is used when set; otherwise Glide's.
        BitmapPool target = this.pool != null ? this.pool : bitmapPool;
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source bitmap's size.
        Bitmap result = target.get(width, height, Bitmap.Config.ARGB_8888);
        // Needed so the cut corners stay transparent instead of black.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), this.radius, this.radius, paint);
        // The rounded rectangle rounds all four corners; a side that stays square is painted over
        // with a plain rectangle.
        if (!this.roundTop) {
            // E.g. radius 20 on a 100 px tall image repaints rows 0 to 20 square; min keeps the
            // strip inside a shorter image.
            canvas.drawRect(0, 0, width, Math.min(this.radius, height), paint);
        }
        if (!this.roundBottom) {
            // Same example: rows 80 to 100 are repainted square; max keeps the start at zero or
            // above.
            canvas.drawRect(0, Math.max(height - this.radius, 0), width, height, paint);
        }
        // Detaches the canvas from the result before it is handed back.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RoundCornerTransform)) {
            return false;
        }
        RoundCornerTransform other = (RoundCornerTransform) o;
        // pool is left out: transforms with the same radius and sides are equal, matching hashCode
        // and the disk cache key.
        return other.radius == this.radius && other.roundTop == this.roundTop && other.roundBottom == this.roundBottom;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields as equals, so equal transforms hash alike.
        return ID.hashCode() * 31 + Float.floatToIntBits(this.radius) * 4 + (this.roundTop ? 2 : 0) + (this.roundBottom ? 1 : 0);
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 6 bytes: 4 for the float radius, then one each for the two flags.
        messageDigest.update(ByteBuffer.allocate(6).putFloat(this.radius)
                .put((byte) (this.roundTop ? 1 : 0)).put((byte) (this.roundBottom ? 1 : 0)).array());
    }
}
