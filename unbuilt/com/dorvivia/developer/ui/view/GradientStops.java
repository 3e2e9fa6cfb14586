/*
 * Color gradient held as parallel arrays of stop positions and colors; resample evaluates it at
 * new positions and returns a new instance.
 */
package com.dorvivia.developer.ui.view;

import java.util.Arrays;

public final class GradientStops {
    public final int[] colors;
    public final float[] positions;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Positions must be ascending for binarySearch. An exact match takes that stop's color, a
     * point before the first stop or past the last takes the end color, and any other point is
     * interpolated between its neighbours: stops at 0 and 1 with target 0.25 give insertion 1 and
     * fraction 0.25.
     */
    public final GradientStops resample(float[] targetPositions) {
        int color;
        int[] resampledColors = new int[targetPositions.length];
        for (int index = 0; index < targetPositions.length; index++) {
            float f = targetPositions[index];
            int binarySearch = Arrays.binarySearch(this.positions, f);
            int[] stopColors = this.colors;
            if (binarySearch >= 0) {
                color = stopColors[binarySearch];
            } else {
                int insertion = -(binarySearch + 1);
                if (insertion == 0) {
                    color = stopColors[0];
                } else if (insertion >= stopColors.length) {
                    color = stopColors[stopColors.length - 1];
                } else {
                    int previous = insertion - 1;
                    float[] stopPositions = this.positions;
                    color = ColorUtils.interpolateColor((f - stopPositions[previous]) / (stopPositions[insertion] - stopPositions[previous]), stopColors[previous], stopColors[insertion]);
                }
            }
            resampledColors[index] = color;
        }
        return new GradientStops(targetPositions, resampledColors);
    }
}
