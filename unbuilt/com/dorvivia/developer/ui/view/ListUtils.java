package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzaeu;
import com.google.android.gms.internal.ads.zzguf;

import java.util.List;

/**
 * Helpers that take an ads-library value; emptyList ignores its argument.
 */
public abstract class ListUtils {
    public static List emptyList(zzaeu value) {
        return zzguf.zzi();
    }

    public static zzaeu asIs(zzaeu value) {
        return value;
    }
}
