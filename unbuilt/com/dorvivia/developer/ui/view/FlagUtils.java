/*
 * isEnabled ignores its argument and always returns false.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzlm;

public abstract class FlagUtils {
    public static boolean isEnabled(zzlm value) {
        return false;
    }
}
