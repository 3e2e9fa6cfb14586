package com.dorvivia.developer.ui.view;

/**
 * Ad placements of the screens' native ads. Like MyApp's placements (AdPlacement type 1, ad unit
 * ids by network index), the first commit holds none of its ids.
 */
public final class AdUnits {
    /**
     * Type 1, as for MyApp's placements. One placement serves every screen's native ad.
     */
    public static final AdPlacement nativePlacement = new AdPlacement(1);
}
