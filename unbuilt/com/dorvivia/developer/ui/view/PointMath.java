/*
 * Static helpers for PointF addition, clamping, integer floor modulo, interpolation, and
 * collecting a matching field into a list of path queries.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PointMath {
    public static final PointF ZERO = new PointF();

    /**
     * Returns a new point and leaves both inputs unchanged.
     */
    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static float clamp(float f, float f2, float f3) {
        // Example: clamp(12, 0, 10) gives 10, and clamp(-3, 0, 10) gives 0.
        return Math.max(f2, Math.min(f3, f));
    }

    /**
     * Both arguments are truncated to int first. Any f2 strictly between -1 and 1 becomes 0, and
     * the division then throws ArithmeticException.
     */
    public static int floorMod(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        // When the signs differ and there is a remainder, the quotient is lowered by one, so the
        // result takes the divisor's sign. Example: floorMod(-7, 3) gives i3 = -2, lowered to -3,
        // and the result is -7 - (-9) = 2.
        if ((i ^ i2) < 0 && i % i2 != 0) {
            i3--;
        }
        return i - (i3 * i2);
    }

    public static float lerp(float f, float f2, float f3) {
        return MiscUtils.lerp(f2, f, f3, f);
    }

    public static void collectMatchingPath(PathQuery pathQuery, int i, ArrayList arrayList, PathQuery pathQuery2, FieldRef fieldRef) {
        // On a match, pathQuery2 is copied, the field name is appended to the copy's keys, and a
        // second copy gets the field set. Nothing is added when there is no match.
        if (pathQuery.matches(i, fieldRef.getName())) {
            String name = fieldRef.getName();
            PathQuery child = new PathQuery(pathQuery2);
            child.keys.add(name);
            PathQuery resolved = new PathQuery(child);
            resolved.field = fieldRef;
            arrayList.add(resolved);
        }
    }
}
