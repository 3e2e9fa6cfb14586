package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * AdManager's Unity Ads initialization listener: the initialization callback hears the outcome,
 * an empty result once Unity Ads has started, the failure (error and message) otherwise.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final MyApp app;
    public final ActionRunnable callback;

    public UnityInitListener(MyApp app, ActionRunnable callback) {
        this.app = app;
        this.callback = callback;
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationComplete() {
        this.callback.postEvent(new ConstantSupplier(null));
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        this.callback.postEvent(new ConstantSupplier(new IllegalStateException("Unity Ads initialization failed: [" + unityAdsInitializationError + "] " + str)));
    }
}
