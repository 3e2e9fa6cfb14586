/*
 * Unity Ads load listener for one placement. On load or failure it first forwards the event to any
 * listener the manager holds for that placement, then removes that listener. It then reports
 * success or failure to the manager's pending overlay callback and clears it.
 */
package com.dorvivia.developer.ui.view;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {

    public final AdManager adManager;

    public final LoadingTask loadingTask;

    public final AdPlacement dispatcher;

    public UnityAdsLoadCallback(AdManager adManager, LoadingTask loadingTask) {
        this.adManager = adManager;
        this.loadingTask = loadingTask;
        // The placement is read from the loading task once, at construction. Both callbacks use
        // that same key to look up and remove the manager's listener.
        this.dispatcher = (AdPlacement) loadingTask.value;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        AdManager adManager = this.adManager;
        AdPlacement actionDispatcher = this.dispatcher;
        if (adManager.getListener(actionDispatcher) != null) {
            adManager.getListener(actionDispatcher).onUnityAdsAdLoaded(placementId);
        }
        // The listener is removed whether or not one was found, so a registered listener is
        // notified at most once per load.
        adManager.removeListener(actionDispatcher);
        AdResult result = new AdResult(((AdPlacement) this.loadingTask.value).getLabel(4));
        OverlayListener overlayListener = adManager.pendingCallback;
        if (overlayListener != null) {
            overlayListener.onLoaded(result);
        }
        // Clearing the pending callback after use stops a later load result from reaching the same
        // overlay listener again.
        adManager.pendingCallback = null;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        AdManager adManager = this.adManager;
        AdPlacement actionDispatcher = this.dispatcher;
        if (adManager.getListener(actionDispatcher) != null) {
            adManager.getListener(actionDispatcher).onUnityAdsFailedToLoad(placementId, error, message);
        }
        // Failure follows the same order as success: forward the event, remove the listener,
        // notify the pending callback, then clear it.
        adManager.removeListener(actionDispatcher);
        MultiHandler multiHandler = new MultiHandler(10);
        OverlayListener overlayListener = adManager.pendingCallback;
        if (overlayListener != null) {
            overlayListener.onFailure(multiHandler);
        }
        adManager.pendingCallback = null;
    }
}
