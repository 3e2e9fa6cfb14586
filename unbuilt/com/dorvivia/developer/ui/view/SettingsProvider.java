package com.dorvivia.developer.ui.view;

/**
 * The full-screen ad manager of an ad source (SdkState.getSettings: PrimaryAdManager for the Google
 * Mobile Ads source, SecondaryAdManager for AdManager): adUnitId is the unit of its splash ad, whose
 * load the splash waits for; the banner manager reads its banner settings here, and loads under the
 * fixed unit id when useFixedUnitId is true.
 */
public abstract class SettingsProvider implements AnalyticsTracker {
    public String adUnitId;

    public abstract BannerConfig getBannerConfig();

    public abstract boolean useFixedUnitId();
}
