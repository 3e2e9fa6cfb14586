package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * Base of a source's full-screen ad controller (AdLoadingController, the source's ActivityCallback):
 * its settings, whether an ad of a placement is ready, request objects for a load or a show, and
 * showing a request. isInitialized and isAdLoaded are what the splash polls (AdReadinessPoller).
 */
public abstract class AdManagerBase {

    public abstract ShowRequestBase newShowRequest(AdPlacement placement, boolean flag);

    public abstract StateFlagsBase newLoadRequest(AdPlacement placement);

    /**
     * Checked per placement, unlike isAdLoaded, which goes by ad unit id.
     */
    public abstract boolean isAdReady(AdPlacement placement);

    /**
     * Takes a request of the type newLoadRequest returns; listener hears the show's overlay
     * events.
     */
    public abstract void showRequest(Context context, StateFlagsBase request, OverlayListener listener);

    public abstract int getAdType();

    public abstract AdConfig getConfig();

    /** Whether the source's ad SDK has started. */
    public abstract boolean isInitialized();

    /** Whether an ad of the ad unit id is loaded. */
    public abstract boolean isAdLoaded(String adUnitId);
}
