// Stand-in: the Unity Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner view that stays empty: it keeps its placement id and size and shows nothing. */
public final class BannerView extends FrameLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;
    private boolean destroyed;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() {
        return placementId;
    }

    public UnityBannerSize getSize() {
        return size;
    }

    /** Kept to be told of each load's end; nothing is ever loaded, so it only hears failures. */
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public IListener getListener() {
        return listener;
    }

    /**
     * No ad is ever filled: the listener set when the failure is delivered (on the main thread just
     * after this returns) hears a "no fill" error, unless the view was destroyed first.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            IListener current = this.listener;
            if (!destroyed && current != null) {
                current.onBannerFailedToLoad(this, new BannerErrorInfo("No fill", BannerErrorCode.NO_FILL));
            }
        });
    }

    /** Drops the listener; a load still pending then reports to no one. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /** Told of a banner's load, display, clicks and leaving the app. */
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
