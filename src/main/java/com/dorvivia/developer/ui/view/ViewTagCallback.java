package com.dorvivia.developer.ui.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Layout listener that a banner manager registers on the activity's window for one ad slot (by its
 * tag): on every layout pass it lets the manager hide or show the slot when windows, a drawer or
 * the keyboard cover it (CacheManager.showAdIfReady, kind 0; AbstractBannerProvider.onViewShown, kind 1).
 */
public final class ViewTagCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final String tag;
    public final ViewGroup group;
    public final int kind;

    public ViewTagCallback(Object owner, String tag, ViewGroup group, int kind) {
        this.owner = owner;
        this.tag = tag;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ((CacheManager) this.owner).showAdIfReady(this.group, this.tag);
                return;
            // Any other kind needs an AbstractBannerProvider owner.
            default:
                ((AbstractBannerProvider) this.owner).onViewShown(this.group, this.tag);
        }
    }
}
