package com.dorvivia.developer.ui.view;

/**
 * The ad units of AdHelper's banners and natives. The first commit holds no ad unit id strings:
 * each load names its unit by the placement id its caller passes (e.g. "Adaptive_Contacts").
 */
public final class AdUnitIds {
    /**
     * Shared static instances: every screen using a unit sees the same loadTime.
     */
    public static final AdUnit bannerUnit = new AdUnit();
    public static final AdUnit rectangleBannerUnit = new AdUnit();
    public static final AdUnit nativeUnit = new AdUnit();
}
