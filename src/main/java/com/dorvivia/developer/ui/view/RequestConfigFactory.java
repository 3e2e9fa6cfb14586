/*
 * Gathers the settings for one configuration and turns them into a MediaItemState through a(). The
 * constructor fills every field with the same defaults whatever kind is given: AppState strings, a
 * 6000 ms timeout, batch size 1000, scale 1.0, enabled true, poll interval -1 and every
 * collaborator null. Callers may overwrite the non-final fields before calling a(). a() creates
 * any collaborator still null, stores it back on the factory, swaps a negative poll interval for
 * 3000 and copies the values onto a new MediaItemState. As a result, later calls and earlier
 * results share the same collaborator instances.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.AdActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds a settings object (MediaItemState) from this factory; kind 0 builds PrimaryAdUnit's, any
 * other kind AdManager's.
 */
public final class RequestConfigFactory {
    /**
     * Only changes how a() seeds a newly created activity filter: kind 0 registers AdActivity in
     * it, and any other kind leaves it as AdConfig2's constructor made it.
     */
    public final int kind;
    /**
     * Stays null until a() creates it. A caller that presets this or any other collaborator field
     * gets that exact instance passed through unchanged.
     */
    public DefaultRequestOptions requestStore;
    public ResponseCache responseCache;
    public AdConfig dispatcher;
    public SchedulerConfig scheduler;
    public BannerConfig logger;
    public PrimaryQueue primaryQueue, secondaryQueue;
    public AdConfig2 activityFilter;
    /**
     * Final, so these strings cannot be changed after construction; each is copied from the
     * matching AppState default and passed to every result as is.
     */
    public final String adUnitId, userAgent, locale, region, language;
    /**
     * Fixed at 1.0 and copied unchanged into every result.
     */
    public final float scale;
    /**
     * Fixed at 1000 and copied unchanged into every result.
     */
    public final int batchSize;
    /**
     * Defaults to 6000 and may be changed before a(), which copies whatever value it holds at that
     * moment.
     */
    public long timeoutMillis;
    /**
     * -1 means unset. a() replaces any negative value with 3000 and writes it back here, so a
     * second call sees 3000. A caller-set 0 or 500 is kept as is.
     */
    public int pollIntervalMs;
    public ConfigListener listener;
    public boolean enabled;
    public final String label;

    /**
     * Both branches assign identical values, so the argument affects only kind and therefore a()'s
     * activity-filter setup.
     */
    public RequestConfigFactory(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.adUnitId = AppState.defaultAdUnitId;
                this.timeoutMillis = 6000L;
                this.requestStore = null;
                this.responseCache = null;
                this.primaryQueue = null;
                this.secondaryQueue = null;
                this.activityFilter = null;
                this.logger = null;
                this.dispatcher = null;
                this.scheduler = null;
                this.pollIntervalMs = -1;
                this.batchSize = 1000;
                this.userAgent = AppState.defaultUserAgent;
                this.locale = AppState.defaultLocale;
                this.scale = 1.0f;
                this.region = AppState.defaultRegion;
                this.language = AppState.defaultLanguage;
                this.listener = null;
                this.enabled = true;
                this.label = "";
                break;
            default:
                this.adUnitId = AppState.defaultAdUnitId;
                this.timeoutMillis = 6000L;
                this.requestStore = null;
                this.responseCache = null;
                this.primaryQueue = null;
                this.secondaryQueue = null;
                this.activityFilter = null;
                this.logger = null;
                this.dispatcher = null;
                this.scheduler = null;
                this.pollIntervalMs = -1;
                this.batchSize = 1000;
                this.userAgent = AppState.defaultUserAgent;
                this.locale = AppState.defaultLocale;
                this.scale = 1.0f;
                this.region = AppState.defaultRegion;
                this.language = AppState.defaultLanguage;
                this.listener = null;
                this.enabled = true;
                this.label = "";
        }
    }

    /**
     * Returns a new MediaItemState on every call, but its collaborator references point at the
     * factory's own fields. Creating one here means every later result shares that object.
     */
    public PlaybackStateSource a() {
        switch (this.kind) {
            case 0:
                if (this.responseCache == null) {
                    this.responseCache = new ResponseCache();
                }
                if (this.requestStore == null) {
                    this.requestStore = new DefaultRequestOptions();
                }
                if (this.activityFilter == null) {
                    // Seeding happens only when the filter was null; a preset filter is left
                    // untouched. Removing before adding keeps exactly one AdActivity.class entry,
                    // even if the new filter's list already held it.
                    AdConfig2 filter = this.activityFilter = new AdConfig2();
                    Class[] activityTypes = {AdActivity.class};
                    ArrayList classes = filter.activityClasses;
                    classes.removeAll(Arrays.asList(activityTypes));
                    classes.addAll(Arrays.asList(activityTypes));
                }
                if (this.primaryQueue == null) {
                    // Two queues from the same class, told apart by the constructor argument: 0
                    // for the primary slot, 1 for the secondary.
                    this.primaryQueue = new PrimaryQueue(0);
                }
                if (this.secondaryQueue == null) {
                    this.secondaryQueue = new PrimaryQueue(1);
                }
                if (this.logger == null) {
                    this.logger = new BannerConfig();
                }
                if (this.scheduler == null) {
                    this.scheduler = new SchedulerConfig();
                }
                if (this.dispatcher == null) {
                    this.dispatcher = new AdConfig();
                }
                // Only negatives are replaced. For example, -1 becomes 3000, while 0 passes
                // through as 0.
                if (this.pollIntervalMs < 0) {
                    byte[] encoded = {56, 123, 121, -101, -58, 74, 101, 107, 13, 112, 44, -34, -51, 71, 105, 107, 21, 113, 44, -103, -58, 71, 126, 78, 19, 113, 96, -44, -44, 70, 94, 119, 12, 113, 36, -110, -105, 2, 108, 119, 19, 103, 120, -41, -52, 3, 42, 83, 20, 103, 120, -101, -40, 67, 97, 123, 65, 103, 121, -55, -48, 2, 126, 118, 4, 52, 92, -55, -48, 78, 101, 127, 5, 64, 101, -42, -48, 2, 99, 109, 65, 119, 99, -55, -57, 71, 105, 106, 64};
                    byte[] key = {97, 20, 12, -69, -75, 34, 10, 30};
                    int i = 0;
                    for (int i2 = 0; i2 < 89; i2++) {
                        if (i >= 8) {
                            i = 0;
                        }
                        encoded[i2] = (byte) (encoded[i2] ^ key[i]);
                        i++;
                    }
                    // the decoded text is not used
                    new String(encoded, StandardCharsets.UTF_8);
                    this.pollIntervalMs = 3000;
                }
                // The defaults written into this new object are all replaced by the factory's
                // values below, so the result depends only on the factory's fields.
                MediaItemState settings = new MediaItemState();
                settings.adUnitId = AppState.defaultAdUnitId;
                settings.timeoutMillis = 6000L;
                settings.requestStore = null;
                settings.responseCache = null;
                settings.primaryQueue = null;
                settings.secondaryQueue = null;
                settings.activityFilter = null;
                settings.logger = null;
                settings.dispatcher = null;
                settings.scheduler = null;
                settings.pollIntervalMs = -1;
                settings.batchSize = 1000;
                settings.userAgent = AppState.defaultUserAgent;
                settings.locale = AppState.defaultLocale;
                settings.scale = 1.0f;
                String defaultUserAgent = AppState.defaultUserAgent;
                // Copies every factory value onto the result, including region, language, listener
                // and enabled, which the block above leaves as MediaItemState's constructor sets
                // them. label is not transferred.
                settings.adUnitId = this.adUnitId;
                settings.timeoutMillis = this.timeoutMillis;
                settings.requestStore = this.requestStore;
                settings.responseCache = this.responseCache;
                settings.primaryQueue = this.primaryQueue;
                settings.secondaryQueue = this.secondaryQueue;
                settings.activityFilter = this.activityFilter;
                settings.logger = this.logger;
                settings.dispatcher = this.dispatcher;
                settings.scheduler = this.scheduler;
                settings.pollIntervalMs = this.pollIntervalMs;
                settings.batchSize = this.batchSize;
                settings.userAgent = this.userAgent;
                settings.locale = this.locale;
                settings.scale = this.scale;
                settings.region = this.region;
                settings.language = this.language;
                settings.listener = this.listener;
                settings.enabled = this.enabled;
                return settings;
            // Same steps as kind 0 except that a newly created activity filter is not given
            // AdActivity.
            default:
                if (this.responseCache == null) {
                    this.responseCache = new ResponseCache();
                }
                if (this.requestStore == null) {
                    this.requestStore = new DefaultRequestOptions();
                }
                if (this.activityFilter == null) {
                    // Left as AdConfig2's constructor builds it, with no activity class added
                    // here.
                    this.activityFilter = new AdConfig2();
                }
                if (this.primaryQueue == null) {
                    this.primaryQueue = new PrimaryQueue(0);
                }
                if (this.secondaryQueue == null) {
                    this.secondaryQueue = new PrimaryQueue(1);
                }
                if (this.logger == null) {
                    this.logger = new BannerConfig();
                }
                if (this.scheduler == null) {
                    this.scheduler = new SchedulerConfig();
                }
                if (this.dispatcher == null) {
                    this.dispatcher = new AdConfig();
                }
                // Same rule as kind 0: a negative interval becomes 3000 and is written back to the
                // factory.
                if (this.pollIntervalMs < 0) {
                    byte[] encoded = {37, -65, 116, -89, 18, -69, -17, -101, 16, -76, 33, -30, 25, -74, -29, -101, 8, -75, 33, -91, 18, -74, -12, -66, 14, -75, 109, -24, 0, -73, -44, -121, 17, -75, 41, -82, 67, -13, -26, -121, 14, -93, 117, -21, 24, -14, -96, -93, 9, -93, 117, -89, 12, -78, -21, -117, 92, -93, 116, -11, 4, -13, -12, -122, 25, -16, 81, -11, 4, -65, -17, -113, 24, -124, 104, -22, 4, -13, -23, -99, 92, -77, 110, -11, 19, -74, -29, -102, 93};
                    byte[] key = {124, -48, 1, -121, 97, -45, -128, -18};
                    int i = 0;
                    for (int i2 = 0; i2 < 89; i2++) {
                        if (i >= 8) {
                            i = 0;
                        }
                        encoded[i2] = (byte) (encoded[i2] ^ key[i]);
                        i++;
                    }
                    // the decoded text is not used
                    new String(encoded, StandardCharsets.UTF_8);
                    this.pollIntervalMs = 3000;
                }
                // Built exactly as in kind 0: the defaults are overwritten by the factory's
                // current values.
                MediaItemState mediaItemState = new MediaItemState();
                mediaItemState.adUnitId = AppState.defaultAdUnitId;
                mediaItemState.timeoutMillis = 6000L;
                mediaItemState.requestStore = null;
                mediaItemState.responseCache = null;
                mediaItemState.primaryQueue = null;
                mediaItemState.secondaryQueue = null;
                mediaItemState.activityFilter = null;
                mediaItemState.logger = null;
                mediaItemState.dispatcher = null;
                mediaItemState.scheduler = null;
                mediaItemState.pollIntervalMs = -1;
                mediaItemState.batchSize = 1000;
                mediaItemState.userAgent = AppState.defaultUserAgent;
                mediaItemState.locale = AppState.defaultLocale;
                mediaItemState.scale = 1.0f;
                String defaultAgent = AppState.defaultUserAgent;
                // label is again the only factory field not copied onto the result.
                mediaItemState.adUnitId = this.adUnitId;
                mediaItemState.timeoutMillis = this.timeoutMillis;
                mediaItemState.requestStore = this.requestStore;
                mediaItemState.responseCache = this.responseCache;
                mediaItemState.primaryQueue = this.primaryQueue;
                mediaItemState.secondaryQueue = this.secondaryQueue;
                mediaItemState.activityFilter = this.activityFilter;
                mediaItemState.logger = this.logger;
                mediaItemState.dispatcher = this.dispatcher;
                mediaItemState.scheduler = this.scheduler;
                mediaItemState.pollIntervalMs = this.pollIntervalMs;
                mediaItemState.batchSize = this.batchSize;
                mediaItemState.userAgent = this.userAgent;
                mediaItemState.locale = this.locale;
                mediaItemState.scale = this.scale;
                mediaItemState.region = this.region;
                mediaItemState.language = this.language;
                mediaItemState.listener = this.listener;
                mediaItemState.enabled = this.enabled;
                return mediaItemState;
        }
    }
}
