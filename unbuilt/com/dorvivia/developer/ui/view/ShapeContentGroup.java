/*
 * Groups a shape layer's child contents so that they can be drawn, measured, merged into one Path
 * and addressed by key path as a unit. The children are either built from ShapeGroupData items or
 * passed in ready-made. An optional TransformKeyframeAnimation adds its matrix on top of the
 * caller's matrix and scales alpha by its opacity, and the group listens to it so that each event
 * invalidates the drawable. Drawing, bounds and path building walk the children from last to
 * first, while key-path resolution and the path-content cache walk from first to last. The matrix,
 * path and RectF fields are reused scratch objects, so each call overwrites what the previous one
 * left there.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContentGroup implements CanvasDrawable, PathContent, Listener2, KeyPathElement {
    /**
     * Filled on the first call to getPathContents. Nothing in this class clears it, so later
     * changes to contents do not show up in it.
     */
    public ArrayList pathContentsCache;
    public final ArrayList contents;
    public final RectF contentBounds = new RectF();
    public final LottieDrawable drawable;
    public final boolean hidden;
    public final RectF layerBounds = new RectF();
    public final LottiePaint layerPaint = new LottiePaint();
    public final Matrix matrix = new Matrix();
    public final String name;
    public final Path path = new Path();
    public TransformKeyframeAnimation transform;

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void onEvent() {
        // Called by the transform animation when it changes, so the drawable redraws.
        this.drawable.invalidateSelf();
    }

    /**
     * Each child gets the caller's list followed by the children after it that have already been
     * visited, plus the children before it as the second argument. With children A, B, C: C gets
     * the outer items and [A, B], B gets outer plus C and [A], and A gets outer plus C, B and an
     * empty list.
     */
    @Override
    public final void applyUpdates(List list, List list2) {
        ArrayList arrayList = new ArrayList(list.size() + this.contents.size());
        arrayList.addAll(list);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ListUpdater listUpdater = (ListUpdater) this.contents.get(size);
            listUpdater.applyUpdates(arrayList, this.contents.subList(0, size));
            arrayList.add(listUpdater);
        }
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, LottieValueCallback lottieValueCallback) {
        // Value callbacks reach only the transform. Without one they are dropped.
        TransformKeyframeAnimation transformKeyframeAnimation = this.transform;
        if (transformKeyframeAnimation != null) {
            transformKeyframeAnimation.addValueCallback(colorFilter, lottieValueCallback);
        }
    }

    @Override
    public final void drawRectTo(RectF rectF, Matrix matrix, boolean z) {
        // The caller's matrix comes first and the group's transform is pre-concatenated, so the
        // transform applies in the group's own space.
        this.matrix.set(matrix);
        TransformKeyframeAnimation transformKeyframeAnimation = this.transform;
        if (transformKeyframeAnimation != null) {
            this.matrix.preConcat(transformKeyframeAnimation.getMatrix());
        }
        this.contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ListUpdater listUpdater = (ListUpdater) this.contents.get(size);
            if (listUpdater instanceof CanvasDrawable) {
                ((CanvasDrawable) listUpdater).drawRectTo(this.contentBounds, this.matrix, z);
                // rectF is not cleared here, so each child's bounds are unioned into whatever
                // rectF already holds.
                rectF.union(this.contentBounds);
            }
        }
    }

    @Override
    public final void drawToCanvas(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        this.matrix.set(matrix);
        TransformKeyframeAnimation transformKeyframeAnimation = this.transform;
        if (transformKeyframeAnimation != null) {
            this.matrix.preConcat(transformKeyframeAnimation.getMatrix());
            BaseKeyframeAnimation baseKeyframeAnimation = transformKeyframeAnimation.opacity;
            // A missing opacity animation counts as 100, so alpha stays as it was. For example,
            // alpha 200 with opacity 50 comes out at about 100, and the cast truncates the result.
            int intValue = baseKeyframeAnimation == null ? 100 : ((Integer) baseKeyframeAnimation.getValue()).intValue();
            i = (int) ((i * (intValue / 100.0f)) / 255.0f * 255.0f);
        }
        // an offscreen layer is needed only when two or more drawable contents share a partial alpha
        int i2 = 0;
        // The layer test runs only when mergePathsEnabled is set. Otherwise each child draws with
        // the group alpha directly.
        if (this.drawable.mergePathsEnabled) {
            int i4 = 0;
            for (int i5 = 0; i5 < this.contents.size(); i5++) {
                if ((this.contents.get(i5) instanceof CanvasDrawable) && ++i4 >= 2) {
                    if (i != 255) {
                        i2 = 1;
                    }
                    break;
                }
            }
        }
        if (i2 != 0) {
            this.layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // The offscreen layer is sized to the union of the children's bounds.
            drawRectTo(this.layerBounds, this.matrix, true);
            LottiePaint lottiePaint = this.layerPaint;
            lottiePaint.setAlpha(i);
            Object layerState = LayerUtils.layerState;
            canvas.saveLayer(this.layerBounds, lottiePaint);
        }
        // Inside a layer the children draw opaque and the layer paint applies the group alpha
        // once. Without a layer, each child receives the group alpha itself.
        int i6 = i2 != 0 ? 255 : i;
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Object obj = this.contents.get(size);
            if (obj instanceof CanvasDrawable) {
                ((CanvasDrawable) obj).drawToCanvas(canvas, this.matrix, i6);
            }
        }
        if (i2 != 0) {
            // Restores the canvas state saved by saveLayer above, so the pushed layer and popped
            // layer stay balanced.
            canvas.restore();
        }
    }

    /**
     * Keeps the children's order from first to last and includes only PathContent children.
     */
    public final List getPathContents() {
        if (this.pathContentsCache == null) {
            this.pathContentsCache = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                ListUpdater listUpdater = (ListUpdater) this.contents.get(i);
                if (listUpdater instanceof PathContent) {
                    this.pathContentsCache.add((PathContent) listUpdater);
                }
            }
        }
        return this.pathContentsCache;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        // The group is entered only when the key path matches its name at depth i, except that a
        // group named "__container" is always entered.
        if (!keyPath.matches(i, this.name) && !"__container".equals(this.name)) {
            return;
        }
        // A "__container" group adds no key to the path and is never itself a resolved element.
        if (!"__container".equals(this.name)) {
            KeyPath keyPath3 = new KeyPath(keyPath2);
            keyPath3.keys.add(this.name);
            // On a full match, a copy of the path with this group set as resolvedElement joins the
            // results.
            if (keyPath.fullyResolvesTo(i, this.name)) {
                KeyPath keyPath4 = new KeyPath(keyPath3);
                keyPath4.resolvedElement = this;
                arrayList.add(keyPath4);
            }
            // The children receive the path extended with this group's name.
            keyPath2 = keyPath3;
        }
        if (keyPath.propagatesTo(i, this.name)) {
            // The children are resolved at the depth returned by incrementDepthBy added to the
            // current depth.
            int incrementDepthBy = keyPath.incrementDepthBy(i, this.name) + i;
            for (int i2 = 0; i2 < this.contents.size(); i2++) {
                ListUpdater listUpdater = (ListUpdater) this.contents.get(i2);
                if (listUpdater instanceof KeyPathElement) {
                    ((KeyPathElement) listUpdater).resolveKeyPath(keyPath, incrementDepthBy, arrayList, keyPath2);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        // Only the transform matrix applies here, not any caller matrix. With no transform the
        // matrix is identity.
        this.matrix.reset();
        TransformKeyframeAnimation transformKeyframeAnimation = this.transform;
        if (transformKeyframeAnimation != null) {
            this.matrix.set(transformKeyframeAnimation.getMatrix());
        }
        this.path.reset();
        // A hidden group yields the reset, empty path.
        if (this.hidden) {
            return this.path;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ListUpdater listUpdater = (ListUpdater) this.contents.get(size);
            if (listUpdater instanceof PathContent) {
                // The returned Path is this object's own field, so the next getPath call rebuilds
                // it in place.
                this.path.addPath(((PathContent) listUpdater).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    /**
     * Builds the children from the group items and then looks for a Transform among those same
     * items.
     */
    public ShapeContentGroup(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeGroupData shapeGroupData, AnimationComposition animationComposition) {
        this.name = shapeGroupData.name;
        List list = shapeGroupData.items;
        ArrayList arrayList = new ArrayList(list.size());
        int i = 0;
        while (true) {
            if (i < list.size()) {
                ListUpdater content = ((ContentSpec) list.get(i)).toContent(lottieDrawable, animationComposition, baseLayer);
                // Items whose toContent returns null are left out of contents.
                if (content != null) {
                    arrayList.add(content);
                }
                i++;
            } else {
                Transform transform = null;
                int i2 = 0;
                while (true) {
                    // Only the first Transform item is used, and any later ones are ignored.
                    if (i2 >= list.size()) {
                        break;
                    }
                    ContentSpec contentSpec = (ContentSpec) list.get(i2);
                    if (!(contentSpec instanceof Transform)) {
                        i2++;
                    } else {
                        transform = (Transform) contentSpec;
                        break;
                    }
                }
                this.drawable = lottieDrawable;
                this.hidden = shapeGroupData.hidden;
                this.contents = arrayList;
                if (transform != null) {
                    TransformKeyframeAnimation transformKeyframeAnimation = new TransformKeyframeAnimation(transform);
                    this.transform = transformKeyframeAnimation;
                    transformKeyframeAnimation.setLayer(baseLayer);
                    this.transform.addListener(this);
                }
                ArrayList arrayList2 = new ArrayList();
                // ContentModel children are collected in reverse order, and the loop below reads
                // that list backwards, so attachContents runs in the original first-to-last order.
                // For example, children A(model), X, B(model) are collected as [B, A] and attached
                // A then B.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    ListUpdater listUpdater = (ListUpdater) arrayList.get(size);
                    if (listUpdater instanceof ContentModel) {
                        arrayList2.add((ContentModel) listUpdater);
                    }
                }
                for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                    ((ContentModel) arrayList2.get(size2)).attachContents(arrayList.listIterator(arrayList.size()));
                }
                return;
            }
        }
    }

    /**
     * Takes ready-built contents and an optional Transform. The caller's list is kept as the
     * contents field without being copied, and the set-up that follows matches the other
     * constructor.
     */
    public ShapeContentGroup(LottieDrawable lottieDrawable, BaseLayer baseLayer, String str, boolean z, ArrayList arrayList, Transform transform) {
        this.name = str;
        this.drawable = lottieDrawable;
        this.hidden = z;
        this.contents = arrayList;
        if (transform != null) {
            TransformKeyframeAnimation transformKeyframeAnimation = new TransformKeyframeAnimation(transform);
            this.transform = transformKeyframeAnimation;
            transformKeyframeAnimation.setLayer(baseLayer);
            this.transform.addListener(this);
        }
        ArrayList arrayList2 = new ArrayList();
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ListUpdater listUpdater = (ListUpdater) arrayList.get(size);
            if (listUpdater instanceof ContentModel) {
                arrayList2.add((ContentModel) listUpdater);
            }
        }
        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
            ((ContentModel) arrayList2.get(size2)).attachContents(arrayList.listIterator(arrayList.size()));
        }
    }
}
