/*
 * One drawable class covers several loading animations, chosen by style. createAnimators builds
 * the child shapes for a style, applyAnimatorDelays staggers them, onBoundsChange lays them out
 * inside the content bounds, drawChildren draws them, and createAnimator builds the container's
 * own animation. A style without its own case in a method uses LoadingShapeContainer's behaviour.
 * The same style value must drive every method, because layouts and delays read children by
 * position: style 0 reads children 0 and 1, and style 6's delays read indexes 1 and 2.
 */
package com.dorvivia.developer.ui.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public final class StyledLoadingDrawable extends LoadingShapeContainer {

    /**
     * Values 0 to 7 have their own cases, and 8 has its own layout matching the five bars built by
     * createAnimators' default branch; other values use only the default branches.
     */
    public final int style;

    public StyledLoadingDrawable(int style) {
        this.style = style;
    }

    @Override
    public final ValueAnimator createAnimator() {
        switch (this.style) {
            case 0:
                // Style 0 rotates the whole container: keyframes at 0 and 1 map ROTATE to 0 and
                // 360 over 2000 ms, linearly, so at 500 ms it is at 90.
                float[] alphaValues = {0.0f, 1.0f};
                KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);
                Integer[] rotations = {0, 360};
                builder.addIntKeyframes(alphaValues, LoadingShape.ROTATE, rotations);
                builder.duration = 2000L;
                builder.interpolator = new LinearInterpolator();
                return builder.createAnimator();
            default:
                return super.createAnimator();
        }
    }

    @Override
    public final void drawChildren(Canvas canvas) {
        switch (this.style) {
            // Every child has the same top-left square, so rotating each about the content center
            // by 45, 135, 225 and 315 puts the copies 90 apart; save and restoreToCount stop one
            // rotation from adding onto the next.
            case 3:
                Rect contentBounds = LoadingShape.toContentBounds(getBounds());
                for (int i = 0; i < getChildCount(); i++) {
                    int save = canvas.save();
                    canvas.rotate((i * 90) + 45, contentBounds.centerX(), contentBounds.centerY());
                    getChildAt(i).draw(canvas);
                    canvas.restoreToCount(save);
                }
                return;
            default:
                super.drawChildren(canvas);
                return;
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        switch (this.style) {
            case 0:
                super.onBoundsChange(bounds);
                Rect contentBounds = LoadingShape.toContentBounds(bounds);
                // Two squares, each 60% of the content width, sit against the right edge, child 0
                // at the top and child 1 at the bottom. With 100x100 content each is 60 px, and
                // they overlap vertically from 40 to 60.
                int size = (int) (contentBounds.width() * 0.6f);
                LoadingShape first = getChildAt(0);
                int right = contentBounds.right;
                int top = contentBounds.top;
                first.setDrawBounds(right - size, top, right, top + size);
                LoadingShape second = getChildAt(1);
                int secondRight = contentBounds.right;
                int bottom = contentBounds.bottom;
                second.setDrawBounds(secondRight - size, bottom - size, secondRight, bottom);
                return;
            case 1:
                super.onBoundsChange(bounds);
                Rect contentBounds2 = LoadingShape.toContentBounds(bounds);
                // Children fill a 3-column grid in row-major order, each cell a truncated third of
                // the content size. With 100x100 content the cells are 33 px, and child 4 (column
                // 1, row 1) spans 33 to 66 on both axes.
                int width = (int) (contentBounds2.width() * 0.33f);
                int height = (int) (contentBounds2.height() * 0.33f);
                for (int index = 0; index < getChildCount(); index++) {
                    int column = index % 3;
                    int row = index / 3;
                    int cellLeft = (column * width) + contentBounds2.left;
                    int cellTop = (row * height) + contentBounds2.top;
                    getChildAt(index).setDrawBounds(cellLeft, cellTop, cellLeft + width, cellTop + height);
                }
                return;
            case 2:
            case 4:
            case 5:
            default:
                super.onBoundsChange(bounds);
                return;
            case 3:
                super.onBoundsChange(bounds);
                Rect contentBounds3 = LoadingShape.toContentBounds(bounds);
                // All children share one square from the top-left corner to just past the middle,
                // with side minSide/2 + 1 and the pivot at its bottom-right corner; drawChildren
                // then rotates the copies. For 100x80 content the square is 41 px.
                int minSide = Math.min(contentBounds3.width(), contentBounds3.height());
                int originLeft = contentBounds3.left;
                int halfSide = 1 + (minSide / 2);
                int cubeRight = originLeft + halfSide;
                int cubeBottom = contentBounds3.top + halfSide;
                for (int index = 0; index < getChildCount(); index++) {
                    LoadingShape child = getChildAt(index);
                    child.setDrawBounds(contentBounds3.left, contentBounds3.top, cubeRight, cubeBottom);
                    child.pivotX = child.drawBounds.right;
                    child.pivotY = child.drawBounds.bottom;
                }
                return;
            case 6:
                super.onBoundsChange(bounds);
                Rect contentBounds4 = LoadingShape.toContentBounds(bounds);
                // Three dots of diameter width/4, centred vertically, with left edges at 0, 1/3
                // and 2/3 of the width. For a 120 px width, dotSize is 15, so the dots are 30 px
                // wide at x = 0, 40 and 80.
                int dotSize = contentBounds4.width() / 8;
                int dotTop = contentBounds4.centerY() - dotSize;
                int dotBottom = contentBounds4.centerY() + dotSize;
                for (int index = 0; index < getChildCount(); index++) {
                    int dotLeft = contentBounds4.left + ((contentBounds4.width() * index) / 3);
                    getChildAt(index).setDrawBounds(dotLeft, dotTop, dotLeft + (dotSize * 2), dotBottom);
                }
                return;
            case 7:
                // Unlike the other cases, the container itself receives the content bounds, and
                // every child starts as a square a quarter of the width and height at the
                // top-left.
                Rect clippedBounds = LoadingShape.toContentBounds(bounds);
                super.onBoundsChange(clippedBounds);
                for (int index = 0; index < getChildCount(); index++) {
                    LoadingShape child = getChildAt(index);
                    int cubeLeft = clippedBounds.left;
                    int cubeTop = clippedBounds.top;
                    child.setDrawBounds(cubeLeft, cubeTop, clippedBounds.width() / 4 + cubeLeft, clippedBounds.height() / 4 + cubeTop);
                }
                return;
            case 8:
                super.onBoundsChange(bounds);
                Rect contentBounds5 = LoadingShape.toContentBounds(bounds);
                // Full-height bars, each in an equal slot and offset by a fifth of the slot; this
                // needs at least one child because the width is divided by the count. For 100 px
                // and 5 children: slot 20, offset 4, width 12, so bar 2 spans 44 to 56.
                int slotWidth = contentBounds5.width() / getChildCount();
                int barWidth = ((contentBounds5.width() / 5) * 3) / 5;
                for (int index = 0; index < getChildCount(); index++) {
                    LoadingShape bar = getChildAt(index);
                    int barLeft = (index * slotWidth) + contentBounds5.left + (slotWidth / 5);
                    bar.setDrawBounds(barLeft, contentBounds5.top, barLeft + barWidth, contentBounds5.bottom);
                }
                return;
        }
    }

    @Override
    public final void applyAnimatorDelays(LoadingShape... shapes) {
        switch (this.style) {
            case 0:
                // From API 24 the second dot starts 1000 ms late; below that it gets -1000.
                if (Build.VERSION.SDK_INT >= 24) {
                    shapes[1].animationDelay = 1000;
                    return;
                } else {
                    shapes[1].animationDelay = -1000;
                    return;
                }
            case 1:
            case 3:
            default:
                return;
            case 2:
                if (Build.VERSION.SDK_INT >= 24) {
                    shapes[1].animationDelay = 1000;
                    return;
                } else {
                    shapes[1].animationDelay = -1000;
                    return;
                }
            case 4:
                // Delays rise by 200 ms starting with the first shape, so three shapes get 200,
                // 400 and 600.
                int shapeCount = shapes.length;
                int position = 0;
                int step = 0;
                while (position < shapeCount) {
                    LoadingShape shape = shapes[position];
                    position++;
                    step++;
                    shape.animationDelay = step * 200;
                }
                return;
            case 5:
                int pulseCount = shapes.length;
                int pulsePosition = 0;
                int pulseStep = 0;
                while (pulsePosition < pulseCount) {
                    LoadingShape pulse = shapes[pulsePosition];
                    pulsePosition++;
                    pulseStep++;
                    pulse.animationDelay = pulseStep * 200;
                }
                return;
            case 6:
                // The first dot keeps its default delay, and the next two follow in 160 ms steps;
                // this case needs at least three shapes.
                shapes[1].animationDelay = 160;
                shapes[2].animationDelay = 320;
                return;
            case 7:
                // From API 24 nothing changes; below that the second cube gets -900.
                if (Build.VERSION.SDK_INT >= 24) {
                    return;
                }
                shapes[1].animationDelay = -900;
                return;
        }
    }

    @Override
    public final LoadingShape[] createAnimators() {
        int i = 0;
        switch (this.style) {
            case 0:
                return new LoadingShape[]{new DotShape(0), new DotShape(0)};
            case 1:
                // Delays are in row-major order, so the bottom-left cell (index 6) starts first at
                // 0 ms and the top-right cell (index 2) starts last at 400 ms, giving a diagonal
                // sweep.
                int[] delays = {200, 300, 400, 100, 200, 300, 0, 100, 200};
                RectShape[] gridShapes = new RectShape[9];
                for (int cell = 0; cell < 9; cell++) {
                    RectShape shape = new RectShape(0);
                    shape.animationDelay = delays[cell];
                    gridShapes[cell] = shape;
                }
                return gridShapes;
            case 2:
                return new LoadingShape[]{new DotShape(2), new DotShape(2)};
            case 3:
                RectShape[] foldShapes = new RectShape[4];
                // The four squares start hidden and flipped -180 about X. From API 24 their delays
                // are 0, 300, 600 and 900 ms; below that the same spacing is shifted to -1200
                // through -300.
                for (int corner = 0; corner < 4; corner++) {
                    RectShape shape = new RectShape(1);
                    shape.setAlpha(0);
                    shape.rotateX = -180;
                    foldShapes[corner] = shape;
                    if (Build.VERSION.SDK_INT >= 24) {
                        shape.animationDelay = corner * 300;
                    } else {
                        shape.animationDelay = (corner * 300) - 1200;
                    }
                }
                return foldShapes;
            case 4:
                return new LoadingShape[]{new DotShape(4), new DotShape(4), new DotShape(4)};
            case 5:
                return new LoadingShape[]{new PulseShape(), new PulseShape(), new PulseShape()};
            case 6:
                return new LoadingShape[]{new DotShape(6), new DotShape(6), new DotShape(6)};
            case 7:
                return new LoadingShape[]{new CubeShape(0), new CubeShape(3)};
            default:
                RectShape[] waveShapes = new RectShape[5];
                // Five bars start at 40% height. From API 24 their delays run from 600 to 1000 ms
                // in 100 ms steps; below that they run from -1200 to -800.
                while (i < 5) {
                    RectShape shape = new RectShape(3);
                    shape.scaleY = 0.4f;
                    waveShapes[i] = shape;
                    if (Build.VERSION.SDK_INT >= 24) {
                        shape.animationDelay = (i * 100) + 600;
                    } else {
                        shape.animationDelay = (i * 100) - 1200;
                    }
                    i++;
                }
                return waveShapes;
        }
    }
}
