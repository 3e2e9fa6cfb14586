/*
 * Waits until a view's layout gives a usable size, then hands that size to every queued callback
 * once. The sizer is held weakly, so this listener alone does not keep it alive. Each pre-draw
 * pass recomputes width and height from the view size, layout params and padding, and always
 * returns true so drawing proceeds.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference viewRef;

    public PreDrawListener(ImageViewSizer sizeDeterminer) {
        this.viewRef = new WeakReference(sizeDeterminer);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ImageViewSizer sizeDeterminer = (ImageViewSizer) this.viewRef.get();
        if (sizeDeterminer != null) {
            ArrayList arrayList = sizeDeterminer.callbacks;
            if (!arrayList.isEmpty()) {
                View view = sizeDeterminer.view;
                int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Missing layout params count as 0 when the target dimension is computed.
                int i = layoutParams != null ? layoutParams.width : 0;
                int targetDimension = sizeDeterminer.getTargetDimension(view.getWidth(), i, paddingRight);
                int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                int i2 = layoutParams2 != null ? layoutParams2.height : 0;
                int targetDimension2 = sizeDeterminer.getTargetDimension(view.getHeight(), i2, paddingBottom);
                // A dimension that is neither positive nor Integer.MIN_VALUE (original size) means
                // layout is not ready, so the listener keeps waiting for the next pass. For
                // example, width 0 with height 300 waits.
                if (!(targetDimension > 0 || targetDimension == Integer.MIN_VALUE) || (targetDimension2 <= 0 && targetDimension2 != Integer.MIN_VALUE)) {
                    return true;
                }
                // The loop runs over a copy, so callbacks that change the queue do not disturb the
                // iteration.
                Iterator it = new ArrayList(arrayList).iterator();
                while (it.hasNext()) {
                    ((SizeReadyCallback) ((MarkerInterface) it.next())).onSizeReady(targetDimension, targetDimension2);
                }
                // After delivery, the listener unregisters and the queue is cleared, so each
                // callback fires once. isAlive is checked first because removing a listener from a
                // dead ViewTreeObserver throws.
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.target);
                }
                sizeDeterminer.target = null;
                arrayList.clear();
            }
        }
        return true;
    }
}
