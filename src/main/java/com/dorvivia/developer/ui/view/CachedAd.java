package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.AdView;

/**
 * A loaded banner kept by AdBannerManager for its placement, so a slot that comes back can show it
 * again. It also times how long the banner has been on screen: the refresh tasks reload the slot
 * once elapsed() reaches the refresh interval.
 */
public final class CachedAd extends VisibilityState implements TaskHandle {
    public AdView adView;
    /** When the banner was last put on screen; 0 until it is shown. */
    public long shownTime = 0L;

    public CachedAd(AdView adView) {
        this.adView = adView;
    }

    public final void markShown() {
        this.shownTime = System.currentTimeMillis();
    }

    /**
     * Milliseconds since the banner was last shown; 0 while it has not been shown.
     */
    public final long elapsed() {
        // 0 is the "not shown" marker. It is never a real show time.
        if (this.shownTime == 0L) {
            return 0L;
        }
        // Uses wall-clock time, so a clock change can make this jump or go negative.
        return System.currentTimeMillis() - this.shownTime;
    }

    @Override
    public final String getAdUnitId() {
        return this.adView != null ? this.adView.getAdUnitId() : null;
    }

    /** A banner has no adapter info kept here. */
    @Override
    public final ModelFactoryAdapter getInfo() {
        return null;
    }

    @Override
    public final void markTimestamp() {
        System.currentTimeMillis();
    }

    /** The banner is already on screen in its AdView: there is nothing to dispatch. */
    @Override
    public final void dispatch() {
    }

    @Override
    public final void reset() {
    }

    /**
     * Afterwards adView is null, so getAdUnitId returns null and a second destroy does nothing.
     */
    public final void destroy() {
        AdView view = this.adView;
        if (view != null) {
            view.destroy();
        }
        this.adView = null;
    }
}
