/*
 * Repeats a group of sibling shape contents an animated number of times. Each copy is drawn with
 * its own transform and an opacity blended between a start value and an end value.
 * createContentGroup must run first: it takes every content listed before this one out of the
 * shared list and wraps them in a ShapeContentGroup. The drawing, bounds, path, trim and key-path
 * methods then delegate to that group. Changes to copies, offset or transform invalidate the
 * drawable.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements CanvasDrawable, PathContent, ContentModel, Listener2, KeyPathElement {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable lottieDrawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final FloatKeyframeAnimation copies;
    public final FloatKeyframeAnimation offset;
    public final TransformKeyframeAnimation transform;
    /**
     * Null until createContentGroup runs, and the delegating methods use it without a null check.
     */
    public ShapeContentGroup contentGroup;

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, RepeaterData repeater) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        name = repeater.name;
        hidden = repeater.hidden;

        copies = (FloatKeyframeAnimation) ((AnimatableValue) repeater.copies).createAnimation();
        layer.addAnimation(copies);
        copies.addUpdateListener(this);

        offset = (FloatKeyframeAnimation) ((AnimatableValue) repeater.offset).createAnimation();
        layer.addAnimation(offset);
        offset.addUpdateListener(this);

        transform = new TransformKeyframeAnimation((TransformValues) repeater.transform);
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public void onEvent() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void applyUpdates(List trimPathsBefore, List trimPathsAfter) {
        contentGroup.applyUpdates(trimPathsBefore, trimPathsAfter);
    }

    @Override
    public void addValueCallback(ColorFilter property, LottieValueCallback callback) {
        // Transform properties are tried first; copies and offset are checked only when the
        // transform does not take the property.
        if (transform.applyValueCallback(property, callback)) return;

        if (property == LottieProperty.REPEATER_COPIES) {
            copies.setValueCallback(callback);
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            offset.setValueCallback(callback);
        }
    }

    @Override
    public void drawRectTo(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.drawRectTo(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void createContentGroup(ListIterator contentsBefore) {
        // Runs only once; later calls leave the existing group as it is.
        if (contentGroup != null) {
            return;
        }

        // Moves the iterator back past this element, so the next loop starts at the content just
        // before it.
        while (contentsBefore.hasPrevious()) {
            if (contentsBefore.previous() == this) {
                break;
            }
        }

        ArrayList<Content> contents = new ArrayList<>();
        while (contentsBefore.hasPrevious()) {
            contents.add((Content) contentsBefore.previous());
            // Each collected content is removed from the caller's list, so it remains only inside
            // this group.
            contentsBefore.remove();
        }

        // The contents were collected back to front, and reversing restores their original order.
        Collections.reverse(contents);
        contentGroup = new ShapeContentGroup(lottieDrawable, layer, "Repeater", hidden, contents, null);
    }

    @Override
    public void drawToCanvas(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        float startOpacity = (Float) this.transform.startOpacity.getValue() / 100f;
        float endOpacity = (Float) this.transform.endOpacity.getValue() / 100f;

        // The cast truncates, so 2.7 copies draw two copies: index 1 first, then 0.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            // Each copy's repeater transform, taken at index plus offset, is applied on top of the
            // parent matrix.
            matrix.preConcat(transform.getMatrixForRepeater(i + offset));

            // Example: with 4 copies, start opacity 100, end opacity 0 and parentAlpha 255, copy 2
            // uses i / copies = 0.5 and gets lerp(1, 0, 0.5) * 255 = 127.
            float alpha = PointMath.lerp(startOpacity, endOpacity, i / copies) * parentAlpha;
            contentGroup.drawToCanvas(canvas, matrix, (int) (alpha));
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentFullKeyPath) {
        PointMath.collectMatchingPath(keyPath, depth, accumulator, currentFullKeyPath, this);
        // After this element is matched, each key-path element inside the group is matched at the
        // same depth.
        for (int i = 0; i < this.contentGroup.contents.size(); i++) {
            Content content = (Content) this.contentGroup.contents.get(i);
            if (content instanceof KeyPathElement) {
                KeyPathElement element = (KeyPathElement) content;
                PointMath.collectMatchingPath(keyPath, depth, accumulator, currentFullKeyPath, element);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Builds one transformed copy of the group's path for each whole copy, without the parent
        // matrix; the returned Path object is reused on every call.
        Path path = contentGroup.getPath();
        this.path.reset();

        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(transform.getMatrixForRepeater(i + offset));
            this.path.addPath(path, matrix);
        }

        return this.path;
    }
}
