/*
 * Returns the zzicd at the given index of a zzibu by forwarding to its zze_3 method.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzibu;
import com.google.android.gms.internal.ads.zzicd;

public abstract class AdResponseHelper {
    public static zzicd getIndexedAd(zzibu source, int i) {
        return source.zze_3(i);
    }
}
