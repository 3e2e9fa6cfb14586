/*
 * Tracks which keyframe in a list covers the current animation progress, starting from the segment
 * for progress 0. advanceTo keeps the current segment while progress stays within its start and
 * end; otherwise it picks a new one through findSegment. updateIfChanged compares the segment and
 * progress with the pair seen last to report whether anything repeated.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;

public final class KeyframeTracker implements ProgressProvider {
    public final List keyframes;
    public Keyframe currentSegment;
    public Keyframe previousSegment = null;
    /**
     * Starts at -1 with previousSegment null, so the first updateIfChanged call reports a change.
     */
    public float lastProgress = -1.0f;

    public KeyframeTracker(List keyframes) {
        this.keyframes = keyframes;
        // currentSegment is still null during this call, so the scan skips no keyframe.
        currentSegment = findSegment(0.0f);
    }

    public final Keyframe findSegment(float progress) {
        List keyframes = this.keyframes;
        // Progress at or past the last keyframe's start selects the last keyframe. Otherwise the
        // loop walks the middle keyframes from the end, skipping the current one, and falls back
        // to the first keyframe.
        Keyframe lastKeyframe = (Keyframe) BuilderAppender.getFromEndList(keyframes, 1);
        if (progress >= lastKeyframe.getStartProgress()) {
            return lastKeyframe;
        }
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            if (currentSegment != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }
        return (Keyframe) keyframes.get(0);
    }

    @Override
    public final boolean updateIfChanged(float progress) {
        // Returns true when both segment and progress match the last call; otherwise it records
        // the new pair and returns false.
        if (previousSegment == currentSegment && lastProgress == progress) {
            return true;
        }
        previousSegment = currentSegment;
        lastProgress = progress;
        return false;
    }

    @Override
    public final Keyframe getCurrentSegment() {
        return currentSegment;
    }

    @Override
    public final boolean advanceTo(float progress) {
        if (progress >= currentSegment.getStartProgress() && progress < currentSegment.getEndProgress()) {
            // Inside the current segment, a hold keyframe reports no change; moving to a different
            // segment always reports true.
            return !currentSegment.isHold();
        }
        currentSegment = findSegment(progress);
        return true;
    }

    @Override
    public final float getStartProgress() {
        return ((Keyframe) keyframes.get(0)).getStartProgress();
    }

    @Override
    public final float getEndProgress() {
        return ((Keyframe) BuilderAppender.getFromEndList(keyframes, 1)).getEndProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
