package com.dorvivia.developer.ui.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Posted by the banner managers 50 ms after they put a banner view in its container (kind 20 a
 * Unity BannerView, 21 an AdMob AdView): lays the container out again if the banner is still in
 * it, so a banner added during a layout pass is measured and drawn.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final ViewGroup container;
    public final View view;

    public DispatchRunnable3(int kind, ViewGroup container, View view) {
        this.kind = kind;
        this.container = container;
        this.view = view;
    }

    @Override
    public final void run() {
        // Within those 50 ms the banner may have been removed or moved to another parent. In that
        // case the container is left alone.
        if (view.getParent() == container) {
            // requestLayout measures the banner again; invalidate redraws it even when its size is
            // unchanged.
            container.requestLayout();
            container.invalidate();
        }
    }
}
