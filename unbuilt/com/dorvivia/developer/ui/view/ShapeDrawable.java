/*
 * Fills a circle or a rectangle inside the inherited bounds with the given paint. The shape value
 * fixed at construction picks which. Nothing is drawn while bounds is null.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class ShapeDrawable extends AlphaColorDrawable {
    // 0 draws a circle inside the bounds, any other value a rectangle.
    public final int shape;
    public ShapeDrawable(int shape) {
        this.shape = shape;
    }
    @Override
    public final void drawWithPaint(Canvas canvas, Paint paint) {
        switch (this.shape) {
            case 0:
                Rect rect = this.bounds;
                if (rect != null) {
                    // The radius is half the shorter side, using integer division. For example,
                    // 101x60 bounds give a radius of 30 around the bounds' center.
                    int min = Math.min(rect.width(), this.bounds.height()) / 2;
                    Rect rect2 = this.bounds;
                    canvas.drawCircle((float) rect2.centerX(), (float) rect2.centerY(), (float) min, paint);
                    return;
                }
                return;
            default:
                Rect rect3 = this.bounds;
                if (rect3 != null) {
                    canvas.drawRect(rect3, paint);
                    return;
                }
                return;
        }
    }
}
