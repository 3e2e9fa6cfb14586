// Stand-in: the Unity Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** SDK start-up. */
public final class UnityAds {
    private static volatile boolean initialized = false;

    private UnityAds() {
    }

    /** True once start-up has been reported complete. */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Nothing is started; completion is reported on the main thread just after this returns, so
     * the caller goes on to its loads, which never fill.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener initializationListener) {
        // With a null listener the SDK still starts; here isInitialized() then stays false.
        if (initializationListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            initializationListener.onInitializationComplete();
        });
    }

    /** Why start-up failed. Start-up never fails here, so no value is ever reported. */
    public enum UnityAdsInitializationError {
    }

    /** Why a load failed. Nothing here loads, so no value is ever reported. */
    public enum UnityAdsLoadError {
    }
}
