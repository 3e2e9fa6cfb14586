/*
 * Holds a shape as a list of curves, a closed flag and a current point, which moveTo sets and
 * toString reports with the curve count.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public boolean closed;
    public PointF currentPoint;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public final void moveTo(float x, float y) {
        // The point is created on the first moveTo only and reused after that, so later calls
        // overwrite the same PointF in place.
        if (this.currentPoint == null) {
            this.currentPoint = new PointF();
        }
        this.currentPoint.set(x, y);
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndClose(new StringBuilder("ShapeData{numCurves=").append(this.curves.size()).append("closed="), this.closed, '}');
    }

    public ShapeData(PointF pointF, boolean z, List list) {
        this.currentPoint = pointF;
        this.closed = z;
        // Copies the given list, so later changes to the caller's list do not reach curves.
        this.curves = new ArrayList(list);
    }
}
