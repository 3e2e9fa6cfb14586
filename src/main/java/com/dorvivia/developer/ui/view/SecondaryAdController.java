package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.unity3d.ads.UnityAds;

/**
 * The full-screen controller of AdManager (the Unity source; AdManager.getPlatformInfo), as
 * AdLoadingController is PrimaryAdUnit's: its full-screen ads go through SecondaryAdManager under
 * the unit of AdManager's AdConfig. The splash polls isInitialized and isAdLoaded
 * (AdReadinessPoller). A load is asked for once; a no-fill ends there.
 */
public final class SecondaryAdController extends AdManagerBase implements ActivityCallback {
    /**
     * Eager singleton. The state it reads lives in AdManager and SecondaryAdManager, so one
     * instance serves every caller.
     */
    private static final SecondaryAdController INSTANCE = new SecondaryAdController();

    public static SecondaryAdController getInstance() {
        return INSTANCE;
    }

    /** True while AdManager may ask for ads and its full-screen unit is configured. */
    public final boolean isActive() {
        AdConfig config = getConfig();
        return AdManager.instance.isEnabled() && config != null && config.unit != null;
    }

    /** Loads the request's unit through SecondaryAdManager. */
    public final void load(Context context, UnitRequest request) {
        // Throws ClassCastException if the request's unit is not an AdPlacement.
        SecondaryAdManager.getInstance().load(context, (AdPlacement) request.unit);
    }

    @Override
    public final ShowRequestBase newShowRequest(AdPlacement placement, boolean flag) {
        // The flag argument is not read. A show request always loads before it shows.
        return new UnitRequest(placement, true, true);
    }

    @Override
    public final StateFlagsBase newLoadRequest(AdPlacement placement) {
        return new UnitRequest(placement, false, true);
    }

    @Override
    public final boolean isAdReady(AdPlacement placement) {
        return SecondaryAdManager.getInstance().isAdReady(placement);
    }

    /** A show request loads the unit's ad and shows it, a load request shows the cached one. */
    @Override
    public final void showRequest(Context context, StateFlagsBase request, OverlayListener listener) {
        UnitRequest unitRequest = (UnitRequest) request;
        // With AdManager off the request ends here, and the listener is not called.
        if (!AdManager.instance.isEnabled()) {
            return;
        }
        AdPlacement unit = (AdPlacement) unitRequest.unit;
        if (unitRequest.preload) {
            SecondaryAdManager.getInstance().loadAndShow(context, unit, true, listener);
        } else {
            SecondaryAdManager.getInstance().showCached(context, unit, true, listener);
        }
    }

    /**
     * Shows AdManager's full-screen ad over the activity; the listener hears a null result and
     * false when the source is off or no ad is loaded.
     */
    @Override
    public final void handleActivity(BaseActivity activity, boolean flag, AdResultListener listener) {
        AdConfig config = getConfig();
        if (!AdManager.instance.isEnabled() || config == null) {
            // Both callbacks fire, so a caller waiting on onComplete still gets an answer.
            listener.onAdResult(null);
            listener.onComplete(false);
            return;
        }
        // config.unit may be null; presentAd then shows whichever ad is loaded.
        SecondaryAdManager.getInstance().presentAd(activity, new ShowParams(config.unit, flag), new CallbackHub(listener, 2));
    }

    @Override
    public final int getAdType() {
        return 4;
    }

    @Override
    public final AdConfig getConfig() {
        return AdManager.instance.getAdConfig();
    }

    /** Whether Unity Ads has started. */
    @Override
    public final boolean isInitialized() {
        return UnityAds.isInitialized();
    }

    @Override
    public final boolean isAdLoaded(String adUnitId) {
        return SecondaryAdManager.getInstance().isAdLoaded(adUnitId);
    }
}
