/*
 * Passes a held Unity Ads token listener to one of three static calls, chosen by the mode fixed at
 * construction. Modes 0 and 1 go to two UnityAds methods, and any other value goes to
 * UnityAdsImplementation, so every run of one object repeats the same call.
 */
package com.dorvivia.developer.ui.view;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class TokenListenerRunnable implements Runnable {
    public final int mode;
    public final IUnityAdsTokenListener tokenListener;

    public TokenListenerRunnable(IUnityAdsTokenListener iUnityAdsTokenListener, int i) {
        this.mode = i;
        this.tokenListener = iUnityAdsTokenListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                UnityAds.g(this.tokenListener);
                return;
            case 1:
                UnityAds.d(this.tokenListener);
                return;
            default:
                UnityAdsImplementation.b(this.tokenListener);
                return;
        }
    }
}
