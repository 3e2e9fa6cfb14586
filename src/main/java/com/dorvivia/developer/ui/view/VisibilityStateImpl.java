package com.dorvivia.developer.ui.view;

import com.unity3d.services.banners.BannerView;

/**
 * A loaded Unity banner kept by BannerManager for its placement, timing how long it has been on
 * screen: markShown starts counting when it is put in a slot, reset stops counting when the slot
 * pauses. The slot reloads it once elapsed() reaches the refresh interval.
 */
public final class VisibilityStateImpl extends VisibilityState implements TaskHandle {
    public BannerView banner;

    public VisibilityStateImpl(BannerView banner) {
        this.banner = banner;
    }

    /**
     * A second call while counting keeps the first start time, so showing the banner again does
     * not restart the count.
     */
    public final void markShown() {
        if (!this.counting) {
            this.startTime = System.currentTimeMillis();
            this.counting = true;
        }
    }

    public final long elapsed() {
        return getVisibleTime();
    }

    @Override
    public final void reset() {
        if (this.counting) {
            // This folds the running showing into accumulatedTime. reset only stops counting and
            // never zeroes the total, so elapsed() keeps growing across pauses.
            this.accumulatedTime += System.currentTimeMillis() - this.startTime;
            this.counting = false;
        }
    }

    @Override
    public final String getAdUnitId() {
        // Null when no banner is held.
        return this.banner != null ? this.banner.getPlacementId() : null;
    }

    /** A Unity banner has no mediation adapter info. */
    @Override
    public final ModelFactoryAdapter getInfo() {
        return null;
    }

    @Override
    public final void markTimestamp() {
        System.currentTimeMillis();
    }

    /** The banner is already on screen in its view: there is nothing to dispatch. */
    @Override
    public final void dispatch() {
    }
}
