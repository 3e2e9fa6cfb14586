/*
 * Unity Ads initialization listener bound to a UnityAdapter and the game ID used to initialize. On
 * failure it calls onAdFailedToLoad on the object UnityAdapter.b returns, but only when that
 * object is not null.
 */
package com.dorvivia.developer.ui.view;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.ads.mediation.unity.UnityAdsAdapterUtils;
import com.google.android.gms.ads.AdError;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener2 implements IUnityAdsInitializationListener {
    public final UnityAdapter this$0;
    public final String val$gameId;

    public UnityInitListener2(UnityAdapter unityAdapter, String str) {
        this.this$0 = unityAdapter;
        this.val$gameId = str;
    }

    @Override
    public final void onInitializationComplete() {
        String placementId = UnityAdapter.c(this.this$0);
        new StringBuilder("Unity Ads is initialized for game ID '").append(this.val$gameId).append("' and can now load interstitial ad with placement ID: ").append(placementId);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        // The message given to UnityAdsAdapterUtils.a holds the game ID and Unity's text. For
        // example, game ID '123' with message x reads "Unity Ads initialization failed for game ID
        // '123' with error message: x".
        AdError adError = UnityAdsAdapterUtils.a(unityAdsInitializationError, "Unity Ads initialization failed for game ID '" + this.val$gameId + "' with error message: " + str);
        adError.toString();
        UnityAdapter unityAdapter = this.this$0;
        if (UnityAdapter.b(unityAdapter) != null) {
            UnityAdapter.b(unityAdapter).onAdFailedToLoad(unityAdapter, adError);
        }
    }
}
