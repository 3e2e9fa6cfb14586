/*
 * Four static hooks that take a zzado target, one of them also a zzbv value; every body is empty,
 * so calling any of them has no effect.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzado;
import com.google.android.gms.internal.ads.zzbv;

public abstract class AdLifecycleHooks {
    public static void onAdCreated(zzado target) {
    }

    public static void onAdDestroyed(zzado target) {
    }

    public static void onAdShown(zzado target) {
    }

    public static void onAdFailed(zzado target, zzbv value) {
    }
}
