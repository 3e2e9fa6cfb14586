package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.activity.ContinueButtonShower;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Google Mobile Ads source, the one MyApp runs on unless the country is blocked. Its request
 * builder is kind 0 (AdActivity is put among the excluded activities). configure keeps the built
 * settings, starts the SDK, reads the stored sampling and time settings off the main thread and
 * registers the banner task with MyApp. show runs the consent (UMP) form when one is required and
 * then reports to the callback.
 */
public final class PrimaryAdUnit extends SdkState implements AdSourceProvider {
    /**
     * The single instance MyApp configures and PrimaryAdManager reads.
     */
    public static final PrimaryAdUnit instance = new PrimaryAdUnit();

    /**
     * Holds the default unit until configure replaces it.
     */
    public String adUnitId = AppState.defaultAdUnitId;
    public final AtomicBoolean sampled = new AtomicBoolean(false);
    public final AtomicBoolean settingEnabled = new AtomicBoolean(false);
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public ConsentRequestParameters config = null;
    public MediaItemState settings = null;
    public BannerTask bannerTask = null;

    @Override
    public final RequestConfigFactory createConfig() {
        return new RequestConfigFactory(0);
    }

    @Override
    public final ServiceContainer configure(MyApp app, PlaybackStateSource config) {
        // Only MediaItemState settings are accepted; anything else throws
        // IllegalArgumentException.
        if (!(config instanceof MediaItemState)) {
            throw new IllegalArgumentException();
        }
        MediaItemState settings = (MediaItemState) config;
        this.app = app;
        this.identifier = settings;
        this.settings = settings;
        this.adUnitId = settings.adUnitId;
        this.settingEnabled.set(settings.enabled);
        // Consent parameters with no options, later used by loadAd.
        this.config = new ConsentRequestParameters.Builder().build();
        // initialized turns true only in this completion callback. Until then isSourceEnabled and
        // isAvailable are false.
        MobileAds.initialize(app, status -> this.initialized.set(true));
        // Kinds 1 and 2 read the stored settings on the shared executor, off the main thread.
        MyApp.getSharedExecutor().execute(new InitTask(this, app, 1));
        MyApp.getSharedExecutor().execute(new InitTask(this, app, 2));
        // The banner task is created once even if configure runs again, and only when the settings
        // carry a logger.
        if (this.bannerTask == null && settings.logger != null) {
            BannerTask task = new BannerTask(app, settings.logger, settings.timeoutMillis);
            this.bannerTask = task;
            app.pendingTasks.add(new PendingAction(task, 0));
            task.foreground.set(true);
            // The first banner poll runs pollIntervalMs after configure.
            MainThreadExecutor2.getInstance().postToMainThreadDelayed(task.timer, settings.pollIntervalMs);
        }
        return this;
    }

    public final int getSdkType() {
        return 1;
    }

    public final ActivityCallback getPlatformInfo() {
        return AdLoadingController.INSTANCE;
    }

    /** The Google source's banner provider, as AdManager's is its BannerManager. */
    @Override
    public final BannerProvider getLogLevel() {
        return AdBannerManager.INSTANCE;
    }

    public final SettingsProvider getSettings() {
        return PrimaryAdManager.getInstance();
    }

    /**
     * Asks for the consent state; when a form is required it is shown and, once dismissed, the
     * state is asked again. The callback hears a null result when nothing more is to be shown.
     */
    public final void show(ConsentRequestParameters params, Activity activity, ActionRunnable callback) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        // Every path ends in finish: no form needed, form failed to load, or update failed. The
        // dismiss listener handles the case where a form was shown.
        information.requestConsentInfoUpdate(activity, params, () -> {
            if (information.isConsentFormAvailable()
                    && information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                UserMessagingPlatform.loadConsentForm(activity,
                        form -> form.show(activity, new ConsentDismissListener(this, activity, callback, 0)),
                        error -> finish(callback));
            } else {
                finish(callback);
            }
        }, error -> finish(callback));
    }

    /**
     * The splash's wait for this source: consent is asked for at start (a required form shows over
     * the splash); the user may go on at once.
     */
    @Override
    public final ServiceContainer loadAd(ContinueButtonShower listener) {
        if (listener != null && this.config != null) {
            // The callback is null, so nothing is reported back from this start-up check. Without
            // a listener, or before configure has set config, no consent is asked. super.loadAd
            // runs either way.
            show(this.config, listener.splashActivity, null);
        }
        return super.loadAd(listener);
    }

    public final void finish(ActionRunnable callback) {
        if (callback != null) {
            // A null callback means nobody is told.
            callback.postEvent(new ConstantSupplier(null));
        }
    }

    public final MediaItemState get() {
        return this.settings;
    }

    public final PrimaryAdUnit getSdkState() {
        return this;
    }

    /**
     * True when the device has a connected network, so a failed load may be tried again.
     */
    public final boolean isReady(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public final MyApp getHost() {
        return this.app;
    }

    public final ConfigListener getTracker() {
        // settings is null until configure runs, so call this only after it.
        return this.settings.listener;
    }

    public final boolean isInitialized() {
        return this.initialized.get();
    }

    /**
     * True once the SDK has started and reporting is on.
     */
    public final boolean isAvailable() {
        // settingEnabled is copied from settings.enabled at configure time.
        return this.initialized.get() && this.settingEnabled.get();
    }

    public final ResponseCache getRequest() {
        // Null before configure.
        return this.settings == null ? null : this.settings.responseCache;
    }
}
