package com.dorvivia.developer.ui.view;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class CubicBezierInterpolator implements Interpolator {
    public int cacheIndex = 0;
    public final PointF controlPoint1;
    public final PointF controlPoint2;

    // cubic Bezier from 0 to 1 with control values d2 and d3, evaluated at parameter d
    public static double cubicBezier(double d, double d2, double d3) {
        double d4 = 1.0d - d;
        double d5 = d * d;
        double d6 = d4 * d4;
        return d5 * d * 1.0d + (d4 * 3.0d * d5 * d3 + (d6 * 3.0d * d * d2 + d6 * d4 * 0.0d));
    }

    public CubicBezierInterpolator() {
        PointF pointF = new PointF();
        this.controlPoint1 = pointF;
        PointF pointF2 = new PointF();
        this.controlPoint2 = pointF2;
        pointF.x = 0.33f;
        pointF.y = 0.0f;
        pointF2.x = 0.08f;
        pointF2.y = 0.99f;
    }

    @Override
    public final float getInterpolation(float f) {
        int i = this.cacheIndex;
        // an input below the cached position (a reversed or restarted animation) scans from 0
        if (cubicBezier(i / 4096.0f, this.controlPoint1.x, this.controlPoint2.x) > f) {
            i = 0;
        }
        float f2 = f;
        // scans forward from the cached index for the parameter whose x reaches f
        while (i < 4096) {
            f2 = (i * 1.0f) / 4096.0f;
            if (cubicBezier(f2, this.controlPoint1.x, this.controlPoint2.x) >= f) {
                this.cacheIndex = i;
                break;
            }
            i++;
        }
        double cubicBezier3 = cubicBezier(f2, this.controlPoint1.y, this.controlPoint2.y);
        if (cubicBezier3 > 0.999d) {
            this.cacheIndex = 0;
            cubicBezier3 = 1.0d;
        }
        return (float) cubicBezier3;
    }
}
