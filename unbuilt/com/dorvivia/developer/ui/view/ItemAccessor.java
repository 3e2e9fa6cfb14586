package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzibt;
import com.google.android.gms.internal.ads.zzicd;

public abstract class ItemAccessor {
    /**
     * Passes the index straight through with no bounds check of its own.
     */
    public static zzicd getItem(zzibt source, int index) {
        return source.zze_3(index);
    }
}
