/*
 * Draws an animated stroke over a set of paths for a Lottie-style layer. The constructor builds
 * keyframe animations for opacity, width, an optional dash pattern and offset, and an optional
 * blur. It adds each one to the layer and listens to it, so any value change reaches onEvent and
 * invalidates the drawable. applyUpdates sorts sibling path contents into groups keyed by trim
 * path. Drawing and bounds read only those groups, so nothing is drawn until it has run.
 * drawToCanvas sets up the one shared paint from current values, then draws each group whole or
 * cut to its trim range.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements Listener2, KeyPathElement, CanvasDrawable {
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    public final Path contourPath = new Path();
    public final RectF boundsRect = new RectF();
    public final ArrayList<GroupPaths> groups = new ArrayList<>();
    public final LottiePaint strokePaint = new LottiePaint(1, 0);
    /**
     * Reused on every draw to hold the clamped, scaled dash intervals; sized once, with one slot
     * per dash animation.
     */
    public final float[] dashPatternValues;
    public final LottieDrawable lottieDrawable;
    public final BaseLayer layer;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation widthAnimation;
    public final FloatKeyframeAnimation dashOffsetAnimation;
    public final ArrayList<BaseKeyframeAnimation> dashArrayAnimations;
    public BaseKeyframeAnimation blurAnimation;
    /**
     * Blur radius seen on the previous draw, compared with the current radius in drawToCanvas.
     */
    public float lastBlurRadius = 0.0f;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    /**
     * Created only when the layer has a drop shadow effect; drop-shadow value callbacks are
     * ignored while it is null.
     */
    public DashPatternContent dashPatternContent;

    public BaseStrokeContent(
            LottieDrawable lottieDrawable,
            BaseLayer layer,
            Paint.Cap cap,
            Paint.Join join,
            float miterLimit,
            ViewPagerAdapterFactory opacity,
            AnimatableValue width,
            ArrayList<AnimatableValue> dashPattern,
            AnimatableValue dashOffset
    ) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(cap);
        strokePaint.setStrokeJoin(join);
        strokePaint.setStrokeMiter(miterLimit);
        // The opacity and width sources must produce integer and float keyframe animations
        // respectively, or these casts throw.
        opacityAnimation = (IntegerKeyframeAnimation) opacity.createAnimation();
        widthAnimation = (FloatKeyframeAnimation) width.createAnimation();
        if (dashOffset == null) {
            dashOffsetAnimation = null;
        } else {
            dashOffsetAnimation = (FloatKeyframeAnimation) dashOffset.createAnimation();
        }
        // dashOffset may be null but dashPattern may not; an empty list leaves the stroke solid,
        // because drawToCanvas then sets no path effect.
        dashArrayAnimations = new ArrayList<>(dashPattern.size());
        dashPatternValues = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            dashArrayAnimations.add((BaseKeyframeAnimation) dashPattern.get(i).createAnimation());
        }
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        for (int i = 0; i < dashArrayAnimations.size(); i++) {
            layer.addAnimation((BaseKeyframeAnimation) dashArrayAnimations.get(i));
        }
        if (dashOffsetAnimation != null) {
            layer.addAnimation(dashOffsetAnimation);
        }

        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
        for (int i = 0; i < dashPattern.size(); i++) {
            ((BaseKeyframeAnimation) dashArrayAnimations.get(i)).addUpdateListener(this);
        }
        if (dashOffsetAnimation != null) {
            dashOffsetAnimation.addUpdateListener(this);
        }

        // Blur and drop shadow come from the layer's effects as they are at construction.
        if (layer.getBlurEffect() != null) {
            blurAnimation = ((AnimatableValue) layer.getBlurEffect().blurriness).createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
        if (layer.getDropShadowEffect() != null) {
            dashPatternContent = new DashPatternContent(this, layer, layer.getDropShadowEffect());
        }
    }

    @Override
    public void onEvent() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void applyUpdates(List trimPathsBefore, List trimPathsAfter) {
        // The scan runs back to front without stopping, so the group kept is the type 2
        // ListenerGroup nearest the start of trimPathsBefore.
        ListenerGroup trimPathContentBefore = null;
        for (int i = trimPathsBefore.size() - 1; i >= 0; i--) {
            Content content = (Content) trimPathsBefore.get(i);
            if (content instanceof ListenerGroup && ((ListenerGroup) content).type == 2) {
                trimPathContentBefore = (ListenerGroup) content;
            }
        }

        if (trimPathContentBefore != null) {
            trimPathContentBefore.addListener(this);
        }

        // Walking trimPathsAfter back to front, each type 2 group opens a new GroupPaths, and
        // every path content met after it (earlier in the list) joins it. Paths met before any
        // such group use the group found in trimPathsBefore, or none. Example: [pathA, trim,
        // pathB] yields {before: pathB} and then {trim: pathA}.
        GroupPaths currentPaths = null;
        for (int i = trimPathsAfter.size() - 1; i >= 0; i--) {
            Content content = (Content) trimPathsAfter.get(i);
            if (content instanceof ListenerGroup && ((ListenerGroup) content).type == 2) {
                final ListenerGroup trimPath = (ListenerGroup) content;
                if (currentPaths != null) {
                    groups.add(currentPaths);
                }
                currentPaths = new GroupPaths(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof PathContent) {
                if (currentPaths == null) {
                    currentPaths = new GroupPaths(trimPathContentBefore);
                }
                currentPaths.paths.add((PathContent) content);
            }
        }
        if (currentPaths != null) {
            groups.add(currentPaths);
        }
    }

    /**
     * Routes a value callback to the animation behind the given property; a property that matches
     * no branch changes nothing.
     */
    @Override
    public void addValueCallback(ColorFilter property, LottieValueCallback callback) {
        if ((Object) property == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            widthAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // Any earlier color filter animation is removed from the layer first, so only the
            // newest stays registered there.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            colorFilterAnimation.addUpdateListener(this);
            layer.addAnimation(colorFilterAnimation);
        } else if (property == LottieProperty.BLUR_RADIUS) {
            // An existing blur animation just takes the callback. Otherwise a callback-only
            // animation is created, listened to and registered, so blur starts being applied when
            // drawing.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
            } else {
                blurAnimation = new ValueCallbackKeyframeAnimation(callback, null);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        } else if ((Object) property == Integer.valueOf(5) && dashPatternContent != null) {
            dashPatternContent.colorAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.DROP_SHADOW_OPACITY && dashPatternContent != null) {
            dashPatternContent.setOpacityCallback(callback);
        } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && dashPatternContent != null) {
            dashPatternContent.directionAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && dashPatternContent != null) {
            dashPatternContent.distanceAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.DROP_SHADOW_RADIUS && dashPatternContent != null) {
            dashPatternContent.radiusAnimation.setValueCallback(callback);
        }

    }

    /**
     * Bounds are the union of all grouped paths under parentMatrix, grown on each side by half the
     * unscaled stroke width and then by one more unit. Example: path bounds 10 to 50 with width 4
     * become 8 to 52 and are reported as 7 to 53.
     */
    @Override
    public void drawRectTo(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < groups.size(); i++) {
            final GroupPaths pathGroup = groups.get(i);
            for (int j = 0; j < pathGroup.paths.size(); j++) {
                path.addPath(((PathContent) pathGroup.paths.get(j)).getPath(), parentMatrix);
            }
        }
        path.computeBounds(boundsRect, false);
        float width = widthAnimation.getFloatValue();
        boundsRect.set(boundsRect.left - width / 2f, boundsRect.top - width / 2f, boundsRect.right + width / 2f,
                boundsRect.bottom + width / 2f);

        outBounds.set(boundsRect);
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public void drawToCanvas(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Two fixed points are mapped through parentMatrix; if they land on the same x or the same
        // y, the matrix has collapsed an axis.
        float[] points = (float[]) Utils.threadLocalPoints.get();
        points[0] = 0;
        points[1] = 0;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        parentMatrix.mapPoints(points);
        if (points[0] == points[2] || points[1] == points[3]) {
            // When a view is completely scaled to 0, ignore it.
            return;
        }
        // Opacity is a 0 to 100 percentage applied to the parent's 0 to 255 alpha. Example:
        // parentAlpha 255 and opacity 50 give 1.0 * 50 / 100 * 255 = 127.5, truncated to 127. The
        // clamp then keeps the result within 0 to 255.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getIntValue(
                opacityAnimation.keyframesWrapper.getCurrentKeyframe(),
                opacityAnimation.getInterpolatedCurrentKeyframeProgress()) / 100) * 255);
        int clampedAlpha = Math.max(0, Math.min(255, alpha));
        strokePaint.setAlpha(clampedAlpha);
        // The animated width is multiplied by the matrix scale, so width 3 at scale 2 draws a
        // 6-unit stroke.
        strokePaint.setStrokeWidth(widthAnimation.getFloatValue() * Utils.getScale(parentMatrix));
        if (strokePaint.getStrokeWidth() <= 0) {
            // Skip strokes without a visible width.
            return;
        }
        if (!dashArrayAnimations.isEmpty()) {
            float scale = Utils.getScale(parentMatrix);
            for (int i = 0; i < dashArrayAnimations.size(); i++) {
                dashPatternValues[i] = (Float) dashArrayAnimations.get(i).getValue();
                // Dashes are at least 1 and gaps at least 0.1 before scaling.
                if (i % 2 == 0) {
                    if (dashPatternValues[i] < 1.0f) {
                        dashPatternValues[i] = 1.0f;
                    }
                } else {
                    if (dashPatternValues[i] < 0.1f) {
                        dashPatternValues[i] = 0.1f;
                    }
                }
                // Scaling comes after clamping, so a dash of 0.5 at scale 2 is first raised to 1
                // and then drawn as 2.
                dashPatternValues[i] *= scale;
            }
            // The dash offset is scaled by the same factor as the intervals, and is 0 when there
            // is no offset animation.
            float offset = dashOffsetAnimation == null ? 0 : (Float) dashOffsetAnimation.getValue() * scale;
            strokePaint.setPathEffect(new DashPathEffect(dashPatternValues, offset));
        }
        if (colorFilterAnimation != null) {
            strokePaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        if (blurAnimation != null) {
            float blurRadius = (Float) blurAnimation.getValue();
            // A zero radius removes the mask filter; a nonzero radius equal to lastBlurRadius
            // keeps the filter already on the paint.
            if (blurRadius == 0f) {
                strokePaint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                // Reuse the layer's cached blur filter when its radius matches.
                BlurMaskFilter blurFilter;
                if (layer.blurMaskFilterRadius == blurRadius) {
                    blurFilter = layer.blurMaskFilter;
                } else {
                    // The filter gets half the animated radius and is stored on the layer together
                    // with that radius, so a later matching radius reuses it.
                    blurFilter = layer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilterRadius = blurRadius;
                }
                strokePaint.setMaskFilter(blurFilter);
            }
            lastBlurRadius = blurRadius;
        }
        if (dashPatternContent != null) {
            dashPatternContent.applyTo(strokePaint);
        }
        for (int i = 0; i < groups.size(); i++) {
            final GroupPaths groups1 = groups.get(i);
            ListenerGroup trimPath = groups1.trimPath;
            final Path path = this.path;
            ArrayList<PathContent> paths = groups1.paths;
            // Paths are added back to front because applyUpdates stored them in reverse, which
            // restores list order; an untrimmed group is drawn as one combined path.
            if (trimPath == null) {
                path.reset();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    path.addPath(paths.get(j).getPath(), parentMatrix);
                }
                canvas.drawPath(path, strokePaint);
            } else {
                path.reset();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    path.addPath(paths.get(j).getPath(), parentMatrix);
                }
                // Start and end are percentages and offset is in degrees; each becomes a fraction
                // of the total length.
                float startTrimOffset = (Float) trimPath.startAnimation.getValue() / 100f;
                float endTrimOffset = (Float) trimPath.endAnimation.getValue() / 100f;
                float offset = (Float) trimPath.offsetAnimation.getValue() / 360f;

                // Fast path for full trim paths.
                if (startTrimOffset < 0.01f && endTrimOffset > 0.99f) {
                    canvas.drawPath(path, strokePaint);
                    continue;
                }
                // getLength covers only the current contour, so each later contour's length is
                // added to get the whole.
                pathMeasure.setPath(path, false);
                float pathLength = pathMeasure.getLength();
                while (pathMeasure.nextContour()) {
                    pathLength += pathMeasure.getLength();
                }
                float offsetLength = offset * pathLength;
                float startOffset = startTrimOffset * pathLength + offsetLength;
                // The end is capped just under one full length past the start. Example: a total of
                // 100, start 20, end 90 and offset 90 degrees give offsetLength 25, startOffset 45
                // and endOffset min(115, 144) = 115. That is past the total, so 15 units wrap to
                // the beginning.
                float endOffset = Math.min(endTrimOffset * pathLength + offsetLength, startOffset + pathLength - 1);
                float currentLength = 0;
                // Each path is measured separately after transformation, and currentLength holds
                // where that path starts along the total.
                for (int j = paths.size() - 1; j >= 0; j--) {
                    contourPath.set(paths.get(j).getPath());
                    contourPath.transform(parentMatrix);
                    pathMeasure.setPath(contourPath, false);
                    float length = pathMeasure.getLength();
                    if (endOffset > pathLength && endOffset - pathLength < currentLength + length && currentLength < endOffset - pathLength) {
                        // Draw a trim path that loops from the end to the start
                        float startTrim = startOffset > pathLength ? (startOffset - pathLength) / length : 0;
                        // Wrapped positions restart at zero, so both trims subtract pathLength
                        // before being divided by this segment's length; the end is capped at 1.
                        float endTrim = Math.min((endOffset - pathLength) / length, 1);
                        Utils.applyTrimPathIfNeeded(contourPath, startTrim, endTrim, 0);
                        canvas.drawPath(contourPath, strokePaint);
                    } else if (currentLength + length < startOffset || currentLength > endOffset) {
                        // Do nothing (don't draw).  Outside of trim.
                    } else if (currentLength + length <= endOffset && startOffset < currentLength) {
                        // Draw the full segment.
                        canvas.drawPath(contourPath, strokePaint);
                    } else {
                        // Draw a partial segment.
                        float startTrim = startOffset < currentLength ? 0 : (startOffset - currentLength) / length;
                        float endTrim = endOffset > currentLength + length ? 1 : (endOffset - currentLength) / length;
                        Utils.applyTrimPathIfNeeded(contourPath, startTrim, endTrim, 0);
                        canvas.drawPath(contourPath, strokePaint);
                    }
                    // Advanced after every segment, drawn or skipped, so the next segment is
                    // placed correctly.
                    currentLength += length;
                }

            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        PointMath.collectMatchingPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
