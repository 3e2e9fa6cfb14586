package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.activity.ContinueButtonShower;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State shared by the ad sources MyApp can run on (PrimaryAdUnit, the Google Mobile Ads source, and
 * AdManager): the application and the settings (identifier) configure was given, and the providers
 * each source hands out for banners, natives and full-screen ads. A source is enabled while its
 * settings are active and the user is not VIP, so a VIP asks for no ad.
 */
public abstract class SdkState implements ServiceContainer {
    public static boolean disabled = false;
    public MyApp app;
    public PlaybackStateSource identifier;
    public final AtomicBoolean initializing = new AtomicBoolean(false);
    public final AtomicBoolean activityHooked = new AtomicBoolean(false);

    public abstract RequestConfigFactory createConfig();

    public abstract ServiceContainer configure(MyApp app, PlaybackStateSource config);

    public int getSdkType() {
        return 0;
    }

    public SettingsProvider getSettings() {
        return null;
    }

    public FormatProvider getFormats() {
        return null;
    }

    /** The banner provider of this source. */
    public BannerProvider getLogLevel() {
        return null;
    }

    public ActivityCallback getPlatformInfo() {
        return null;
    }

    /** The native ad provider of this source. */
    public SettingViewRenderer getPlacement() {
        return null;
    }

    /**
     * Loads the source's splash ad; the splash's continue button is shown once it is ready. A source
     * without a splash ad lets the user go on at once.
     */
    public ServiceContainer loadAd(ContinueButtonShower listener) {
        // With no listener nothing is shown, and this is still returned.
        if (listener != null) {
            listener.showContinueButton();
        }
        return this;
    }

    /**
     * Casts the banner provider. A null provider passes through, but any other type than
     * AdProvider2 throws ClassCastException.
     */
    public final AdProvider2 getAdProvider() {
        return (AdProvider2) getLogLevel();
    }

    /** The settings configure was given; null until then. */
    public final PlaybackStateSource getConfig() {
        return this.identifier;
    }

    public final PlaybackStateSource getPlaybackStateSource() {
        return this.identifier;
    }

    public final AdConfig getAdConfig() {
        // Null until configure has been given settings.
        PlaybackStateSource settings = this.identifier;
        return settings == null ? null : settings.getAdConfig();
    }

    public final Context getContext() {
        return this.app;
    }

    public final Context getAppContext() {
        return this.app;
    }

    /** True once configure has been given the application and the settings. */
    public final boolean isReady() {
        return this.app != null && this.identifier != null;
    }

    public final boolean isEnabled() {
        // VIP is checked first, so it overrides settings that are active.
        if (VipSubscriptions.vipActive) {
            return false;
        }
        PlaybackStateSource settings = this.identifier;
        return settings != null && settings.isActive();
    }

    public final boolean isAdEnabled() {
        return isEnabled();
    }

    /** Live ads are asked for; no source runs in test mode. */
    public final boolean isTestMode() {
        return false;
    }

    /**
     * These final ServiceContainer methods only forward to the source's own methods. A source
     * overrides those, not these.
     */
    @Override
    public final int getVersionCode() {
        return getSdkType();
    }

    @Override
    public final SettingViewRenderer getRepository() {
        return getPlacement();
    }

    @Override
    public final ActivityCallback getPreferences() {
        return getPlatformInfo();
    }

    @Override
    public final BannerProvider getNavigator() {
        return getLogLevel();
    }

    @Override
    public final RequestConfigFactory getCoroutineScope() {
        return createConfig();
    }

    @Override
    public final ServiceContainer withAppAndConfig(MyApp app, PlaybackStateSource config) {
        return configure(app, config);
    }

    @Override
    public final ServiceContainer withActivity(ContinueButtonShower activity) {
        return loadAd(activity);
    }

    @Override
    public final AnalyticsTracker getAnalyticsTracker() {
        // SettingsProvider implements AnalyticsTracker, so this cast holds for any full-screen
        // manager. A source without one gives null.
        return (AnalyticsTracker) getSettings();
    }

    @Override
    public final FormatProvider getBillingClient() {
        return getFormats();
    }
}
