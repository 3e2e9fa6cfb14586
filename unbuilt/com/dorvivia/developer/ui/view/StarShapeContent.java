/*
 * Builds and caches an Android Path for a star or polygon whose point count, position, rotation,
 * radii and roundness are animated values. The constructor turns each StarShape property into a
 * keyframe animation, adds it to the layer and listens to it; inner radius and inner roundness are
 * created only when the type is 1. Any change marks the path stale and invalidates the drawable,
 * and getPath rebuilds the path on its next call. Trim paths collected in setContent are applied
 * to the finished path, and addValueCallback lets callers override a single property.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class StarShapeContent implements PathProvider, AnimationChangeListener, KeyPathResolvable {
    public final FloatAnimation innerRadius;
    public final FloatAnimation innerRoundness;
    public final String name;
    public final FloatAnimation outerRadius;
    public final FloatAnimation outerRoundness;
    /**
     * Type 1 is the only value for which the inner radius and inner roundness animations are
     * created; otherwise those fields stay null.
     */
    public final int starType;
    public final FloatAnimation pointCount;
    public final KeyframeAnimation position;
    public final CompositionDrawable drawable;
    public final FloatAnimation rotation;
    public final boolean hidden;
    public final boolean reversed;
    public final Path path = new Path();
    /**
     * Set to false whenever an animated value or a trim path changes; getPath rebuilds the path
     * only then.
     */
    public boolean pathValid;
    public final TrimPathGroup pathTrimmer = new TrimPathGroup();

    public StarShapeContent(CompositionDrawable lottieDrawable, AnimationLayer layer, StarShape polystarShape) {
        this.drawable = lottieDrawable;
        this.name = polystarShape.name;
        this.starType = polystarShape.type;
        this.hidden = polystarShape.hidden;
        this.reversed = polystarShape.reversed;
        // Each animation is added to the layer and gets this object as its listener, so any change
        // reaches onValueChanged.
        KeyframeAnimation createAnimation = polystarShape.points.createAnimation();
        this.pointCount = (FloatAnimation) createAnimation;
        KeyframeAnimation createAnimation2 = polystarShape.position.createAnimation();
        this.position = createAnimation2;
        KeyframeAnimation createAnimation3 = polystarShape.rotation.createAnimation();
        this.rotation = (FloatAnimation) createAnimation3;
        KeyframeAnimation createAnimation4 = polystarShape.outerRadius.createAnimation();
        this.outerRadius = (FloatAnimation) createAnimation4;
        KeyframeAnimation createAnimation5 = polystarShape.outerRoundness.createAnimation();
        this.outerRoundness = (FloatAnimation) createAnimation5;
        if (this.starType == 1) {
            this.innerRadius = (FloatAnimation) polystarShape.innerRadius.createAnimation();
            this.innerRoundness = (FloatAnimation) polystarShape.innerRoundness.createAnimation();
        } else {
            this.innerRadius = null;
            this.innerRoundness = null;
        }
        layer.addAnimation(createAnimation);
        layer.addAnimation(createAnimation2);
        layer.addAnimation(createAnimation3);
        layer.addAnimation(createAnimation4);
        layer.addAnimation(createAnimation5);
        if (starType == 1) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundness);
        }
        createAnimation.addListener(this);
        createAnimation2.addListener(this);
        createAnimation3.addListener(this);
        createAnimation4.addListener(this);
        createAnimation5.addListener(this);
        if (this.starType == 1) {
            this.innerRadius.addListener(this);
            this.innerRoundness.addListener(this);
        }
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContent(List contentBefore, List contentAfter) {
        for (int i = 0; i < contentBefore.size(); i++) {
            ListUpdater content = (ListUpdater) contentBefore.get(i);
            if (content instanceof ListenerGroup) {
                ListenerGroup trimPath = (ListenerGroup) content;
                if (trimPath.priority == 1) {
                    this.pathTrimmer.trimPaths.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void addValueCallback(ColorFilter property, PropertyCallback callback) {
        if (property == AnimationProperties.STAR_POINTS) {
            pointCount.setValueCallback(callback);
        } else if (property == AnimationProperties.STAR_ROTATION) {
            rotation.setValueCallback(callback);
        } else if (property == AnimationProperties.POSITION) {
            position.setValueCallback(callback);
        } else {
            if (property == AnimationProperties.STAR_INNER_RADIUS) {
                KeyframeAnimation animation = innerRadius;
                if (animation != null) {
                    animation.setValueCallback(callback);
                    return;
                }
            }
            if (property == AnimationProperties.STAR_OUTER_RADIUS) {
                this.outerRadius.setValueCallback(callback);
            } else {
                if (property == AnimationProperties.STAR_INNER_ROUNDNESS) {
                    KeyframeAnimation animation = innerRoundness;
                    if (animation != null) {
                        animation.setValueCallback(callback);
                        return;
                    }
                }
                if (property == AnimationProperties.STAR_OUTER_ROUNDNESS) {
                    outerRoundness.setValueCallback(callback);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(PropertyPath keyPath, int depth, ArrayList accumulator,
                                     PropertyPath currentPartialKeyPath) {
        // Key-path matching is handed to PointMath.collectMatchingPath, with this content as the
        // candidate.
        PointMath.collectMatchingPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        // The cached path is reused until an animation change or trim change clears pathValid.
        if (pathValid) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path, which is still cached so that repeated calls do no
        // work.
        if (hidden) {
            pathValid = true;
            return path;
        }
        int type = BuilderAppender.toIndex(starType);
        double rotationDegrees = 0.0D;
        if (type == 0) {
            // star: alternates between outer and inner points
            float points = (Float) pointCount.getValue();
            // Subtracting 90 degrees starts the first point straight up, because negative y points
            // up on screen. With rotation 0 the start angle is -π/2, giving the point (0, -r).
            double currentAngle = Math.toRadians(
                    (rotation != null ? ((Float) rotation.getValue()).floatValue() : rotationDegrees) - 90.0D);
            double numPoints = points;
            // Each point spans a full turn divided by the point count. For example, 5 points give
            // 72°, so outer and inner vertices alternate every 36°.
            float anglePerPoint = (float) (6.283185307179586D / numPoints);
            if (reversed) {
                anglePerPoint = anglePerPoint * -1.0F;
            }
            float halfAnglePerPoint = anglePerPoint / 2.0F;
            // This is the fractional part of the point count. For 5.5 points it is 0.5: the step
            // is 65.45°, the half step 32.73°, and the start angle shifts by (1 - 0.5) × 32.73 =
            // 16.36°.
            float partialPointAmount = points - (int) points;
            if (partialPointAmount != 0.0F) {
                currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
            }
            float fOuterRadius = (Float) outerRadius.getValue();
            // This branch needs innerRadius, which the constructor creates only for type 1.
            float fInnerRadius = (Float) innerRadius.getValue();
            float fInnerRoundness;
            if (innerRoundness != null) {
                // Roundness is stored as a percentage and scaled to 0–1 here; a null animation
                // means no rounding.
                fInnerRoundness = (Float) innerRoundness.getValue() / 100.0F;
            } else {
                fInnerRoundness = 0.0F;
            }
            float fOuterRoundness;
            if (outerRoundness != null) {
                fOuterRoundness = (Float) outerRoundness.getValue() / 100.0F;
            } else {
                fOuterRoundness = 0.0F;
            }
            float previousX;
            float previousY;
            double angle;
            float partialPointRadius;
            if (partialPointAmount != 0.0F) {
                // With a partial point, the outline starts at a radius that LerpMath.lerp derives
                // from the outer radius, the inner radius and the fraction, and the first step is
                // shortened by that fraction.
                partialPointRadius = LerpMath.lerp(fOuterRadius, fInnerRadius, partialPointAmount, fInnerRadius);
                double radius = partialPointRadius;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (Math.sin(currentAngle) * radius);
                path.moveTo(previousX, previousY);
                angle = currentAngle + anglePerPoint * partialPointAmount / 2.0F;
            } else {
                double radius = fOuterRadius;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (Math.sin(currentAngle) * radius);
                path.moveTo(previousX, previousY);
                // For a whole point count, drawing starts on the outer radius and the next vertex
                // is half a step further.
                angle = currentAngle + halfAnglePerPoint;
                partialPointRadius = 0.0F;
            }
            // There are two segments per point, with the count rounded up: 5 points give 10
            // segments and 5.5 give 12.
            double stepCount = Math.ceil(numPoints) * 2.0D;
            int step = 0;
            // Starts false because the start vertex lies on the outer radius, so the first segment
            // goes inward; the flag flips after each segment.
            boolean towardOuter = false;
            while (true) {
                double stepValue = step;
                if (!(stepValue < stepCount)) {
                    break;
                }
                float radius = towardOuter ? fOuterRadius : fInnerRadius;
                float angleStep;
                // With a partial point, the angle increment applied after the second-to-last
                // segment is shrunk by the fraction. The last segment then ends on the partial
                // radius, the same radius the outline started at.
                if (partialPointRadius != 0.0F && stepValue == stepCount - 2.0D) {
                    angleStep = anglePerPoint * partialPointAmount / 2.0F;
                } else {
                    angleStep = halfAnglePerPoint;
                }
                if (partialPointRadius != 0.0F && stepValue == stepCount - 1.0D) {
                    radius = partialPointRadius;
                }
                double radiusValue = radius;
                float x = (float) (Math.cos(angle) * radiusValue);
                float y = (float) (radiusValue * Math.sin(angle));
                // With no roundness the segment is a straight line; otherwise it is a cubic curve.
                if (fInnerRoundness == 0.0F && fOuterRoundness == 0.0F) {
                    path.lineTo(x, y);
                } else {
                    // Subtracting π/2 from each vertex's polar angle gives the direction
                    // perpendicular to its radius, along which the control points are placed.
                    double previousTangentAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966D);
                    float previousCos = (float) Math.cos(previousTangentAngle);
                    float previousSin = (float) Math.sin(previousTangentAngle);
                    double tangentAngle = (float) (Math.atan2(y, x) - 1.5707963267948966D);
                    float cos = (float) Math.cos(tangentAngle);
                    float sin = (float) Math.sin(tangentAngle);
                    // Each handle's length is its vertex's radius times that radius's roundness,
                    // scaled by the constant 0.47829. The previous vertex uses the radius opposite
                    // the one being moved to.
                    float previousLength = (towardOuter ? fInnerRadius : fOuterRadius)
                            * (towardOuter ? fInnerRoundness : fOuterRoundness) * 0.47829F;
                    float previousControlX = previousCos * previousLength;
                    float previousControlY = previousLength * previousSin;
                    float length = (towardOuter ? fOuterRadius : fInnerRadius)
                            * (towardOuter ? fOuterRoundness : fInnerRoundness) * 0.47829F;
                    float controlX = cos * length;
                    float controlY = length * sin;
                    // With a partial point, the handle on the start vertex and the handle on the
                    // final vertex are shortened by the fraction.
                    if (partialPointAmount != 0.0F) {
                        if (step == 0) {
                            previousControlX *= partialPointAmount;
                            previousControlY *= partialPointAmount;
                        } else if (stepValue == stepCount - 1.0D) {
                            controlX *= partialPointAmount;
                            controlY *= partialPointAmount;
                        }
                    }
                    path.cubicTo(previousX - previousControlX, previousY - previousControlY,
                            controlX + x, y + controlY, x, y);
                }
                // The angle advances by the step chosen above, ready for the next vertex.
                angle += (double) angleStep;
                towardOuter = !towardOuter;
                step++;
                previousX = x;
                previousY = y;
            }
            // The points were computed around the origin; the animated position then moves the
            // whole shape.
            PointF positionPoint = (PointF) position.getValue();
            path.offset(positionPoint.x, positionPoint.y);
            path.close();
        } else if (type == 1) {
            // polygon: all points on the outer radius
            int numPoints = (int) Math.floor(((Float) pointCount.getValue()).floatValue());
            if (rotation != null) {
                rotationDegrees = ((Float) rotation.getValue()).floatValue();
            }
            double currentAngle = Math.toRadians(rotationDegrees - 90.0D);
            double pointsValue = numPoints;
            // A roundness of 0 keeps straight edges; any other value curves them.
            float roundness = (Float) outerRoundness.getValue() / 100.0F;
            float fOuterRadius = (Float) outerRadius.getValue();
            double radius = fOuterRadius;
            float previousX = (float) (Math.cos(currentAngle) * radius);
            float previousY = (float) (Math.sin(currentAngle) * radius);
            path.moveTo(previousX, previousY);
            // For example, 6 points give 60° per step. The loop draws numPoints edges, and the
            // last one ends back at the start vertex.
            double anglePerPoint = (float) (6.283185307179586D / pointsValue);
            double angle = currentAngle + anglePerPoint;
            double ceil = Math.ceil(pointsValue);
            int step = 0;
            while (step < ceil) {
                float x = (float) (Math.cos(angle) * radius);
                float y = (float) (Math.sin(angle) * radius);
                if (roundness != 0.0F) {
                    double previousTangentAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966D);
                    float previousCos = (float) Math.cos(previousTangentAngle);
                    float previousSin = (float) Math.sin(previousTangentAngle);
                    double tangentAngle = (float) (Math.atan2(y, x) - 1.5707963267948966D);
                    float cos = (float) Math.cos(tangentAngle);
                    float sin = (float) Math.sin(tangentAngle);
                    // Polygon handles are a quarter of the outer radius times the roundness,
                    // rather than the star's constant.
                    float controlLength = fOuterRadius * roundness * 0.25F;
                    path.cubicTo(previousX - previousCos * controlLength, previousY - previousSin * controlLength,
                            x + cos * controlLength, controlLength * sin + y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                previousY = y;
                step++;
                angle += anglePerPoint;
                previousX = x;
            }
            PointF positionPoint2 = (PointF) position.getValue();
            path.offset(positionPoint2.x, positionPoint2.y);
            path.close();
        }
        path.close();
        // Trimming runs last, on the closed path after it has been offset.
        pathTrimmer.apply(path);
        pathValid = true;
        return path;
    }
}
