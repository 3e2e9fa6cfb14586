/*
 * Placeholder ironSource helpers that always return no ad and always report that none is
 * available.
 */
package com.dorvivia.developer.ui.view;

public abstract class NullAdHelpers {
    public static com.ironsource.A getAd(com.ironsource.Dg dg, int i) {
        return null;
    }

    public static boolean isAvailable(com.ironsource.Dg dg) {
        return false;
    }
}
