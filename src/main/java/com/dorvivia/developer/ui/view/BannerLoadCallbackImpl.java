package com.dorvivia.developer.ui.view;

/**
 * What RemoteConfigHolder runs when a banner slot's load has not ended in time: if the slot is
 * still loading, its load is counted as failed and the slot's callback hears onFailure. kind 0 is
 * BannerManager's slot, kind 1 AdBannerManager's.
 */
public final class BannerLoadCallbackImpl implements Runnable {
    public final Object manager;
    public final AdLoadCallback callback;
    public final AdRequestHolder request;
    public final String tag;
    public final int kind;

    public BannerLoadCallbackImpl(Object manager, AdLoadCallback callback, AdRequestHolder request, String tag, int kind) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdPlacement placement = request.getEntry();
        switch (kind) {
            case 0: {
                BannerManager bannerManager = (BannerManager) manager;
                // Only a slot still in state 0 is timed out. A load that has already ended keeps
                // its state, and its callback is not called again here.
                if (bannerManager.getStateCode(placement, tag) != 0) {
                    return;
                }
                // 2 records the failure before the callback runs.
                bannerManager.putStateCode(placement, tag, 2);
                break;
            }
            default: {
                // Every kind other than 0 lands here, so the manager must then be an
                // AdBannerManager.
                AdBannerManager adBannerManager = (AdBannerManager) manager;
                if (adBannerManager.getLoadCount(placement, tag) != 0) {
                    return;
                }
                adBannerManager.putLoadCount(placement, tag, 2);
                break;
            }
        }
        if (callback != null) {
            // A timeout has no ad error to give, so the callback must accept null.
            callback.onFailure(null);
        }
    }
}
