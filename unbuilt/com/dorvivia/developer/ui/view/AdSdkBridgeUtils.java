/*
 * Static helpers that forward calls to a zzcvb component. extractValue returns whatever zza_3
 * yields. The other two pass in a request or a signals object, then return the same component
 * typed as zzdal so calls can be chained.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzcvb;
import com.google.android.gms.internal.ads.zzdal;
import com.google.android.gms.internal.ads.zzffr;
import com.google.android.gms.internal.ads.zzfgn;

public abstract class AdSdkBridgeUtils {
    public static Object extractValue(zzcvb component) {
        return component.zza_3();
    }

    public static zzdal attachRequest(zzcvb component, zzffr request) {
        component.zzb(request);
        return component;
    }

    public static zzdal attachSignals(zzcvb component, zzfgn signals) {
        component.zzc(signals);
        return component;
    }
}
