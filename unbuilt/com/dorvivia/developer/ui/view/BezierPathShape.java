/*
 * A keyframe between two PointF positions. It also holds a Path that traces the motion from the
 * start point to the end point. The constructor copies the source keyframe's values, frames and
 * interpolators, then builds the path once.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Path;
import android.graphics.PointF;

public final class BezierPathShape extends Keyframe {
    public Path path;
    public final Keyframe source;

    public BezierPathShape(AnimationComposition animationComposition, Keyframe keyframe) {
        super(animationComposition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        // Must be set before buildPath runs, since buildPath reads the control points from source.
        this.source = keyframe;
        buildPath();
    }

    public final void buildPath() {
        Object obj = this.endValue;
        Object obj2 = this.startValue;
        // True only when both ends are present and at the same coordinates.
        boolean samePoint = obj != null && obj2 != null && ((PointF) obj2).equals(((PointF) obj).x, ((PointF) obj).y);
        if (obj2 != null) {
            Object obj3 = this.endValue;
            // With a missing end or two identical points, path is not assigned, so it stays null
            // after construction.
            if (obj3 != null && !samePoint) {
                PointF start = (PointF) obj2;
                PointF end = (PointF) obj3;
                Keyframe keyframe = this.source;
                PointF startControl = keyframe.startControlPoint;
                PointF endControl = keyframe.endControlPoint;
                PathGeometry geometry = PathUtils.sharedGeometry;
                Path newPath = new Path();
                newPath.moveTo(start.x, start.y);
                // Curve through the control points when any is set, otherwise a straight segment.
                if (startControl != null && endControl != null && (startControl.length() != 0.0F || endControl.length() != 0.0F)) {
                    // The curve needs both control points non-null and at least one of nonzero
                    // length.
                    float x = start.x;
                    // Control points are offsets from their endpoints. Start (10,20) with
                    // startControl (5,0) gives (15,20); end (40,20) with endControl (-5,0) gives
                    // (35,20).
                    float cp1x = startControl.x + x;
                    float cp1y = start.y + startControl.y;
                    float endX = end.x;
                    float cp2x = endX + endControl.x;
                    float endY = end.y;
                    newPath.cubicTo(cp1x, cp1y, cp2x, endY + endControl.y, endX, endY);
                } else {
                    newPath.lineTo(end.x, end.y);
                }
                this.path = newPath;
            }
        }
    }
}
