/*
 * Decides on each run whether a LoadTask's ad is ready, asking the primary ad singletons when the
 * task's type is 0 and the secondary ones otherwise. It calls the task's proceed when the ad is
 * ready or when timeoutMs has passed since startTime, and otherwise reposts itself on the handler.
 * Its fields are fixed at construction, so one instance carries the whole chain, which starts only
 * when the caller first runs or posts it.
 */
package com.dorvivia.developer.ui.view;

import android.os.Handler;

// Polls every 500 ms until the ad is ready or the timeout has passed, then proceeds.
public final class AdReadinessPoller implements Runnable {

    public final LoadTask delegate;

    public final long startTime;

    public final int timeoutMs;

    public final Handler handler;

    public AdReadinessPoller(LoadTask animDrawableDelegate, long startTime, int timeoutMs, Handler handler) {
        this.delegate = animDrawableDelegate;
        this.startTime = startTime;
        this.timeoutMs = timeoutMs;
        this.handler = handler;
    }

    @Override
    public final void run() {
        LoadTask animDrawableDelegate = this.delegate;
        boolean ready = false;
        switch (animDrawableDelegate.type) {
            case 0:
                // With the controller not initialized, readiness depends on the manager alone: the
                // config has no unit, or the manager reports that unit loaded.
                if (!AdLoadingController.getInstance().isInitialized()) {
                    PrimaryAdManager manager = PrimaryAdManager.getInstance();
                    if (manager.getAdConfig().unit != null && !manager.isAdLoaded(manager.getAdConfig().unit)) {
                        break;
                    }
                    ready = true;
                    break;
                } else {
                    AdLoadingController controller = AdLoadingController.getInstance();
                    controller.getClass();
                    // With the controller initialized, it must hold a loaded ad for the shared
                    // PrimaryAdUnit's id, and the task's owner, which must be a PrimaryAdUnit,
                    // must either have no unit or the manager must be ready.
                    if (controller.isAdLoaded(PrimaryAdUnit.instance.getSettings().adUnitId) && (((PrimaryAdUnit) animDrawableDelegate.owner).getAdConfig().unit == null || PrimaryAdManager.getInstance().isReady())) {
                        ready = true;
                        break;
                    }
                    break;
                }
            default:
                // Same two checks as the primary branch, using the secondary singletons and an
                // owner cast to AdManager.
                if (!SecondaryAdController.getInstance().isInitialized()) {
                    SecondaryAdManager secondaryManager = SecondaryAdManager.getInstance();
                    if (secondaryManager.getAdConfig().unit != null && !secondaryManager.isAdLoaded(secondaryManager.getAdConfig().unit)) {
                        break;
                    }
                    ready = true;
                    break;
                } else {
                    SecondaryAdController secondaryController = SecondaryAdController.getInstance();
                    secondaryController.getClass();
                    if (secondaryController.isAdLoaded(AdManager.instance.getSettings().adUnitId) && (((AdManager) animDrawableDelegate.owner).getAdConfig().unit == null || SecondaryAdManager.getInstance().isReady())) {
                        ready = true;
                        break;
                    }
                    break;
                }
        }
        if (ready) {
            animDrawableDelegate.proceed();
        } else if (System.currentTimeMillis() - this.startTime >= ((long) this.timeoutMs)) {
            animDrawableDelegate.proceed();
        } else {
            // Each run either proceeds or reposts, so a chain ends with exactly one proceed call.
            this.handler.postDelayed(this, 500);
            System.currentTimeMillis();
        }
    }
}
