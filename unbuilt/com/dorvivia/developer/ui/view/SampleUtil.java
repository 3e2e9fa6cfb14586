/*
 * Static sample hooks with empty bodies, plus a key-frame test on the low three bits of a flag
 * value.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzmm;
import com.google.android.gms.internal.ads.zzmn;

public abstract class SampleUtil {
    public static void onSampleQueued(zzmn listener, zzmm event) {
    }

    public static void onFlush(zzmn listener) {
    }

    /**
     * For example, i = 12 has low bits 4 and is a key frame whatever z is, while i = 11 has low
     * bits 3 and counts only when z is true.
     */
    public static boolean isKeyFrame(int i, boolean z) {
        int i2 = i & 7;
        if (i2 == 4) {
            return true;
        }
        return z && i2 == 3;
    }
}
