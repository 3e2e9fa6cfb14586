/*
 * ProgressProvider backed by a single keyframe, reporting that keyframe's start and end progress
 * and never reporting itself as empty.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;

public final class SingleKeyframeTracker implements ProgressProvider {

    public final Keyframe keyframe;

    /**
     * The initial value of -1 means the first call with any other progress returns false; for
     * example, 0.5 caches 0.5, and a repeated 0.5 then returns true.
     */
    public float lastValue = -1;

    public SingleKeyframeTracker(List<Keyframe> keyframes) {
        // An empty list throws IndexOutOfBoundsException from get(0); entries after the first are
        // ignored.
        this.keyframe = keyframes.get(0);
    }

    // Returns true when the progress equals the cached one; otherwise caches it and returns false.
    @Override
    public final boolean updateIfChanged(float progress) {
        if (lastValue == progress) {
            return true;
        }
        lastValue = progress;
        return false;
    }

    @Override
    public final Keyframe getKeyframe() {
        return keyframe;
    }

    @Override
    public final boolean isOutOfRange(float progress) {
        // Ignores the progress argument: any non-static keyframe counts as out of range.
        return !keyframe.isStatic();
    }

    @Override
    public final float getStartValue() {
        return keyframe.getStartProgress();
    }

    @Override
    public final float getEndValue() {
        return keyframe.getEndProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
