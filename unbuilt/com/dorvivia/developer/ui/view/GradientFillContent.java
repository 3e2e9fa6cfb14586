/*
 * Draws a Lottie gradient stroke. BaseStrokeContent draws the path, and this class supplies a
 * linear or radial shader for its paint. Three keyframe animations, for the colors, the start
 * point and the end point, are created from the gradient data, added to the layer and listened to.
 * On each draw their current values build a shader, which is cached under a key derived from their
 * progress. A color-filter value callback can override the gradient colors.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

public final class GradientFillContent extends BaseStrokeContent {
    /**
     * Buckets per unit of progress: the composition length divided by 32 and truncated. A length
     * of 320 gives 10, so progress 0.26 falls in bucket round(2.6) = 3. A length under 32 gives 0,
     * which makes every key 17.
     */
    public final int cacheScale;
    public final GradientKeyframeAnimation colorsAnimation;
    public final RectF bounds = new RectF();
    public final boolean hidden;
    public final int gradientType;
    public final String shapeName;
    /**
     * Shaders by cache key. Only the array matching the final gradientType is ever filled.
     */
    public final LongSparseArray linearCache = new LongSparseArray();
    public final LongSparseArray radialCache = new LongSparseArray();
    public final GradientKeyframeAnimation startPointAnimation;
    public final GradientKeyframeAnimation endPointAnimation;
    /**
     * Set only by addValueCallback for the color-filter property; when present, its value can
     * replace the gradient colors in resolveColors.
     */
    public ValueCallbackKeyframeAnimation colorOverride;

    public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, GradientFillData gradientFillData) {
        // The raw cap and join values go through BuilderAppender.decrementNonZero before the
        // ordinal mapping below.
        super(lottieDrawable, baseLayer, toPaintCap(BuilderAppender.decrementNonZero(gradientFillData.capType)), toPaintJoin(BuilderAppender.decrementNonZero(gradientFillData.joinType)), gradientFillData.miterLimit, gradientFillData.opacity, gradientFillData.width, gradientFillData.dashPatterns, gradientFillData.dashOffset);
        this.shapeName = gradientFillData.name;
        this.gradientType = gradientFillData.gradientType;
        this.hidden = gradientFillData.hidden;
        this.cacheScale = (int) (lottieDrawable.composition.getLength() / 32.0f);
        BaseKeyframeAnimation createAnimation = gradientFillData.colors.createAnimation();
        this.colorsAnimation = (GradientKeyframeAnimation) createAnimation;
        // The same listen-and-add steps repeat for all three animations. The casts require
        // createAnimation to return a GradientKeyframeAnimation.
        createAnimation.addUpdateListener(this);
        baseLayer.addAnimation(createAnimation);
        BaseKeyframeAnimation createAnimation2 = gradientFillData.startPoint.createAnimation();
        this.startPointAnimation = (GradientKeyframeAnimation) createAnimation2;
        createAnimation2.addUpdateListener(this);
        baseLayer.addAnimation(createAnimation2);
        BaseKeyframeAnimation createAnimation3 = gradientFillData.endPoint.createAnimation();
        this.endPointAnimation = (GradientKeyframeAnimation) createAnimation3;
        createAnimation3.addUpdateListener(this);
        baseLayer.addAnimation(createAnimation3);
    }

    // 0 -> BUTT, 1 -> ROUND, 其他 -> SQUARE
    private static Paint.Cap toPaintCap(int ordinal) {
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // 0 -> MITER, 1 -> ROUND, 2 -> BEVEL, 其他 -> null
    private static Paint.Join toPaintJoin(int ordinal) {
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, LottieValueCallback lottieValueCallback) {
        super.addValueCallback(colorFilter, lottieValueCallback);
        // The super call runs for every property; only the color-filter property also installs an
        // override here. Any earlier override animation is taken off the layer first, so only the
        // newest callback stays attached.
        if (colorFilter == LottieProperty.COLOR_FILTER) {
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorOverride;
            BaseLayer baseLayer = this.layer;
            if (valueCallbackKeyframeAnimation != null) {
                baseLayer.removeAnimation(valueCallbackKeyframeAnimation);
            }
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation2 = new ValueCallbackKeyframeAnimation(lottieValueCallback, null);
            this.colorOverride = valueCallbackKeyframeAnimation2;
            valueCallbackKeyframeAnimation2.addUpdateListener(this);
            baseLayer.addAnimation(this.colorOverride);
        }
    }

    /**
     * Without an override whose value is an Integer array, the input is returned unchanged. An
     * override of equal length is copied into the input in place, which rewrites the stops' own
     * colors array. An override of different length, such as 2 colors for 3 stops, returns a fresh
     * int[2] and leaves the input alone.
     */
    public final int[] resolveColors(int[] iArr) {
        ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorOverride;
        int i = 0;
        Object overrideValue = valueCallbackKeyframeAnimation != null ? valueCallbackKeyframeAnimation.getValue() : null;
        if (overrideValue instanceof Integer[]) {
            Integer[] numArr = (Integer[]) overrideValue;
            if (iArr.length == numArr.length) {
                while (i < iArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            } else {
                int[] iArr2 = new int[numArr.length];
                while (i < numArr.length) {
                    iArr2[i] = numArr[i].intValue();
                    i++;
                }
                return iArr2;
            }
        }
        return iArr;
    }

    @Override
    public final void drawToCanvas(Canvas canvas, Matrix matrix, int i) {
        Shader shader;
        if (!this.hidden) {
            drawRectTo(this.bounds, matrix, false);
            int ordinal = this.gradientType;
            GradientKeyframeAnimation gradientKeyframeAnimation = this.colorsAnimation;
            GradientKeyframeAnimation gradientKeyframeAnimation2 = this.endPointAnimation;
            GradientKeyframeAnimation gradientKeyframeAnimation3 = this.startPointAnimation;
            // Type 1 builds a linear gradient, and any other value builds a radial one.
            if (ordinal == 1) {
                long computeCacheKey = (long) computeCacheKey();
                LongSparseArray longSparseArray = this.linearCache;
                shader = (LinearGradient) longSparseArray.get(computeCacheKey);
                if (shader == null) {
                    PointF pointF = (PointF) gradientKeyframeAnimation3.getValue();
                    PointF pointF2 = (PointF) gradientKeyframeAnimation2.getValue();
                    GradientStops gradientStops = (GradientStops) gradientKeyframeAnimation.getValue();
                    int[] resolveColors = resolveColors(gradientStops.colors);
                    shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors, gradientStops.positions, Shader.TileMode.CLAMP);
                    longSparseArray.put(computeCacheKey, shader);
                }
            } else {
                long computeCacheKey2 = (long) computeCacheKey();
                LongSparseArray longSparseArray2 = this.radialCache;
                shader = (RadialGradient) longSparseArray2.get(computeCacheKey2);
                if (shader == null) {
                    PointF pointF3 = (PointF) gradientKeyframeAnimation3.getValue();
                    PointF pointF4 = (PointF) gradientKeyframeAnimation2.getValue();
                    GradientStops gradientStops2 = (GradientStops) gradientKeyframeAnimation.getValue();
                    int[] resolveColors2 = resolveColors(gradientStops2.colors);
                    float f = pointF3.x;
                    float f2 = pointF3.y;
                    // The radius is the distance from the start point to the end point: start (10,
                    // 20) and end (13, 24) give hypot(3, 4) = 5.
                    shader = new RadialGradient(f, f2, (float) Math.hypot((double) (pointF4.x - f), (double) (pointF4.y - f2)), resolveColors2, gradientStops2.positions, Shader.TileMode.CLAMP);
                    longSparseArray2.put(computeCacheKey2, shader);
                }
            }
            // The matrix is set on every draw because a cached shader may have been built during
            // an earlier draw with another matrix.
            shader.setLocalMatrix(matrix);
            // Setting the shader on strokePaint before the super call makes the inherited stroke
            // drawing use the gradient.
            this.strokePaint.setShader(shader);
            super.drawToCanvas(canvas, matrix, i);
        }
    }

    @Override
    public final String getName() {
        return this.shapeName;
    }

    /**
     * Buckets each animation's progress by cacheScale, then folds the non-zero buckets into a
     * product that starts at 17 and is multiplied by 31 and the bucket for each one. With
     * cacheScale 10 and progress 0.3, 0 and 0.5, the buckets are 3, 0 and 5. The key becomes
     * 17·31·3 = 1581, then 1581·31·5 = 245055, and the zero bucket leaves it unchanged.
     */
    public final int computeCacheKey() {
        int round = Math.round(this.startPointAnimation.progress * ((float) this.cacheScale));
        int round2 = Math.round(this.endPointAnimation.progress * ((float) this.cacheScale));
        int round3 = Math.round(this.colorsAnimation.progress * ((float) this.cacheScale));
        int i = 17;
        if (round != 0) {
            i = 17 * 31 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }
}
