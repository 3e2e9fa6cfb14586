package com.dorvivia.developer.ui.view;

import com.google.ads.mediation.unity.UnityAdsAdapterUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Forwards Unity Ads initialization results to the mediation callback.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final InitializationCompleteCallback callback;

    public UnityInitListener(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationComplete() {
        this.callback.onInitializationSucceeded();
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        // Builds an AdError from the Unity error, with the message naming the error and its text.
        AdError adErrorA = UnityAdsAdapterUtils.a(unityAdsInitializationError, "Unity Ads initialization failed: [" + unityAdsInitializationError + "] " + str);
        adErrorA.toString();
        // The failure is passed on as the error's string form.
        this.callback.onInitializationFailed(adErrorA.toString());
    }
}
