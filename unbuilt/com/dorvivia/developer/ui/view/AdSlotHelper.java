/*
 * Static helper that returns the ad slot at the given index by delegating straight to the source.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzibz;
import com.google.android.gms.internal.ads.zzicd;

public abstract class AdSlotHelper {
    public static zzicd getAdSlot(zzibz source, int index) {
        return source.zze_3(index);
    }
}
