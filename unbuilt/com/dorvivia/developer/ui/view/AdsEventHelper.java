/*
 * Holds one static method taking a request, a response, flags, a target and a count.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzaax;
import com.google.android.gms.internal.ads.zzabb;

public abstract class AdsEventHelper {
    public static void reportEvent(zzaax request, zzabb response, long flags, long target, int count) {
    }
}
