/*
 * Content that can fill a RectF through a Matrix and draw onto a Canvas.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends Content {
    void drawRectTo(RectF rectF, Matrix matrix, boolean applyParents);

    void drawToCanvas(Canvas canvas, Matrix matrix, int i);
}
