/*
 * Abstract drawable that paints with one colour, whose alpha is the base colour's alpha scaled by
 * the drawable's alpha. Changing either the alpha or the base colour recomputes the blended
 * colour. drawContent copies that colour into the paint just before delegating to the subclass's
 * drawWithPaint.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

abstract public class AlphaColorDrawable extends BaseAlphaDrawable {

    public int baseColor;
    public int blendedColor;
    public final Paint paint = new Paint();

    public AlphaColorDrawable() {
        setBaseColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setColor(blendedColor);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        updateBlendedColor();
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public final int getBaseColor() {
        return baseColor;
    }

    @Override
    public final void setBaseColor(int color) {
        this.baseColor = color;
        updateBlendedColor();
    }

    // Scales the base colour's alpha channel by the drawable alpha, keeping its RGB part.
    public final void updateBlendedColor() {
        // alpha + (alpha >> 7) maps 255 to 256, so full drawable alpha keeps the base alpha
        // exactly. For example, alpha 128 becomes 129, and a base alpha of 255 gives 129*255 >> 8
        // = 128. The << 8 >>> 8 step clears the top byte so only the RGB part is kept.
        blendedColor = (((alpha + (alpha >> (8 - 1))) * (baseColor >>> 24)) >> 8 << 24) | (baseColor << 8 >>> 8);
    }

    public abstract void drawWithPaint(Canvas canvas, Paint paint);

    @Override
    public final void drawContent(Canvas canvas) {
        paint.setColor(blendedColor);
        drawWithPaint(canvas, paint);
    }
}
