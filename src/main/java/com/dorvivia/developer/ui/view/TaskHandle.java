package com.dorvivia.developer.ui.view;

/**
 * A loaded ad as the ad managers keep it for its placement (CacheManager.findAd/putAd,
 * AbstractBannerProvider.getCachedTask) and hand it to OverlayListener.onLoaded: its ad unit id, the
 * response info naming the mediation adapter that served it (null when there is none), the time it
 * was loaded, and dispatch/reset as the wrappers (DelegatingAd) forward them to the ad they hold.
 */
public interface TaskHandle {
    String getAdUnitId();

    /**
     * Can be null, so callers check before reading the adapter's name.
     */
    ModelFactoryAdapter getInfo();

    void markTimestamp();

    void dispatch();

    void reset();
}
