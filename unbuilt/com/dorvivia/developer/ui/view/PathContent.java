/*
 * Supplies the Path of one animated shape and caches it until the shape animation or a trim path
 * reports a change. The constructor adds a PathAnimator over the shape's keyframes to the layer
 * and registers this object as its listener. setContents keeps the trim paths of type 1 and gives
 * the shape modifiers to the animator. getPath rebuilds the cached Path only while pathValid is
 * false, and onEvent clears that flag and asks the drawable to redraw.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements PathProvider, Listener2 {
    public final LottieDrawable drawable;
    public final Path path = new Path();

    public final boolean hidden;
    public boolean pathValid;
    public final MaskPathList trimPaths = new MaskPathList();
    public final PathAnimator shapeAnimation;

    public PathContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, SearchState searchState) {
        searchState.getClass();
        this.hidden = searchState.hidden;
        this.drawable = lottieDrawable;
        PathAnimator e = new PathAnimator((List) searchState.shapeValue.keyframes);
        this.shapeAnimation = e;
        baseLayer.addAnimation(e);
        e.addUpdateListener(this);
    }

    @Override
    public final void onEvent() {
        // The next getPath rebuilds the path, and invalidateSelf makes the drawable redraw with
        // it.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        ArrayList arrayList = null;
        for (int i = 0; i < list.size(); i++) {
            Content content = (Content) list.get(i);
            // Only trim paths of type 1 are applied here. Each one also gets this object as a
            // listener, so a change to it clears the cache.
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == 1) {
                this.trimPaths.masks.add((TrimPathContent) content);
                ((TrimPathContent) content).addListener(this);
            } else if (content instanceof ShapeModifier) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add((ShapeModifier) content);
            }
        }
        // The animator gets null when no shape modifier was found.
        this.shapeAnimation.shapeModifiers = arrayList;
    }

    @Override
    public final Path getPath() {
        boolean z = this.pathValid;
        // The same Path object is returned every time and rewritten in place, so a caller holding
        // it sees later rebuilds.
        Path path = this.path;
        if (!z) {
            path.reset();
            if (!this.hidden) {
                Path path2 = (Path) this.shapeAnimation.getValue();
                // With no animation value yet, the empty reset path is returned and pathValid
                // stays false, so the next call tries again.
                if (path2 == null) {
                    return path;
                }
                path.set(path2);
                path.setFillType(Path.FillType.EVEN_ODD);
                this.trimPaths.apply(path);
                this.pathValid = true;
            } else {
                this.pathValid = true;
                return path;
            }
        }
        return path;
    }
}
