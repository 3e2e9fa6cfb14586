/*
 * A singleton ad source that runs Unity Ads and places Mobile Ads banners. configure stores the
 * app and its MediaItemState settings and starts SDK setup. initialize starts Unity Ads, but only
 * in the main process and only on the first call that claims the inherited initializing flag.
 * loadAd(ContinueButtonShower) resets the count of each configured queue, starts the loads and
 * polls for readiness through a Handler, and it does nothing until configure has stored the app
 * and the identifier. The banner methods act on the AdView children this class adds and on the
 * banner manager of the source held in TimeUtils.instance. The atomic flags initStarted and
 * loadRequested carry state from one call to the next, and configure, initialize and
 * loadAd(ContinueButtonShower) skip the SDK when isEnabled is false.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.activity.ContinueButtonShower;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.ads.UnityAds;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdManager extends SdkState implements AdSourceProvider {
    /**
     * The shared instance. loadAd(ContinueButtonShower) also reads it as sdk to reach the
     * ad-config unit.
     */
    public static final AdManager instance = new AdManager();
    /**
     * In the code shown, only initialize sets this, and only in test mode. It is passed as the
     * game id to UnityAds.initialize.
     */
    public String unityGameId = null;
    /**
     * configure sets this. initializeWithCallback runs initialize only once this is true, and
     * enqueues an InitTask before that.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Flips to true on the first configure call, so the LifecycleEvent listener is added only
     * once.
     */
    public final AtomicBoolean loadRequested = new AtomicBoolean(false);
    /**
     * configure creates this when it starts SDK setup and passes it to initializeWithCallback as
     * the callback.
     */
    public TaggedDispatcher pendingCallback = null;

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * AdHelper's banner slot: a Mobile Ads banner of the request's size under its placement id goes
     * in the container and is shown once it has loaded; the callback hears it, or null when no
     * banner is shown. A VIP asks for none; with the stand-in every load ends as no fill.
     */
    public final void loadAd(Context context, AdLoadRequest request, final AdLoadCallbackWrapper callback) {
        final ViewGroup container = request.containerRef.get();
        // A VIP user, a null context or a container reference that yields null each end the call
        // at once with a null result and no change to any view.
        if (VipSubscriptions.vipActive || context == null || container == null) {
            callback.onResult(null);
            return;
        }
        // Older AdHelper banners are destroyed first, so repeated loads into one container never
        // stack banners.
        removeBannerViews(container);
        final AdView adView = new AdView(context);
        adView.setAdUnitId(request.adUnitId);
        adView.setAdSize(request.adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container is made visible only after a banner has actually loaded.
                container.setVisibility(View.VISIBLE);
                callback.onResult(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed banner is detached and destroyed, so nothing from this call stays in
                // the container.
                container.removeView(adView);
                adView.destroy();
                callback.onResult(null);
            }
        });
        // The view is attached before the request starts, which lets the failure path remove it
        // again.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The banner views in the slot, AdHelper's own ones (the Mobile Ads AdViews it put there).
     */
    private static ArrayList<AdView> findBannerViews(ViewGroup container) {
        // The views are collected into a separate list so callers can remove children afterwards
        // without those removals shifting the indices this loop walks. A null container gives an
        // empty list.
        ArrayList<AdView> views = new ArrayList<>();
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof AdView) {
                    views.add((AdView) child);
                }
            }
        }
        return views;
    }

    private static void removeBannerViews(ViewGroup container) {
        // findBannerViews returns an empty list for a null container, so this loop needs no null
        // check.
        for (AdView adView : findBannerViews(container)) {
            container.removeView(adView);
            adView.destroy();
        }
    }

    /**
     * The banner manager of the ad source MyApp chose; null before the choice or when the source
     * has none.
     */
    private static AdProvider2 getSourceBanners() {
        // TimeUtils.instance holds the chosen source, and only SdkState subtypes expose a banner
        // manager.
        AdSourceProvider source = TimeUtils.instance;
        return source instanceof SdkState ? ((SdkState) source).getAdProvider() : null;
    }

    /**
     * The slot's screen is gone: its banners are destroyed, AdHelper's and the one the source's
     * banner manager put there.
     */
    public final void destroyBanner(ViewGroup container) {
        removeBannerViews(container);
        AdProvider2 banners = getSourceBanners();
        // The source's banner manager is only called with a real container. The AdHelper views
        // above already handle null.
        if (banners != null && container != null) {
            banners.destroy(container);
        }
    }

    /**
     * Pauses the AdHelper AdViews in the container and then the source's banners there;
     * resumeBanner mirrors it.
     */
    public final void pauseBanner(ViewGroup container) {
        for (AdView adView : findBannerViews(container)) {
            adView.pause();
        }
        AdProvider2 banners = getSourceBanners();
        if (banners != null && container != null) {
            banners.pause(container);
        }
    }

    public final void resumeBanner(ViewGroup container) {
        for (AdView adView : findBannerViews(container)) {
            adView.resume();
        }
        AdProvider2 banners = getSourceBanners();
        if (banners != null && container != null) {
            banners.resume(container);
        }
    }

    /**
     * Starts Unity Ads. initializationCallback must be an ActionRunnable, or the casts throw. When
     * the source is disabled, or the call is outside the main process, the callback gets a
     * ConstantSupplier holding null, delivered on the main thread. Only the call that flips
     * initializing from false to true goes further; later calls return without any report.
     */
    public final void initialize(final MyApp activity, Activity acti, PairCallback initializationCallback) {
        // Not enabled: report back without initializing the SDK
        if (!isEnabled()) {
            if (EventBusHolder.getInstance().isMainThread()) {
                activity.isMainProcess();
                ConstantSupplier pairValueOrException = new ConstantSupplier(null);
                ((ActionRunnable) initializationCallback).postEvent(pairValueOrException);
            } else {
                // Off the main thread, AppInitTask carries the callback to the main thread so the
                // report is made there.
                EventBusHolder.getInstance().runOnMain(new AppInitTask((ActionRunnable) initializationCallback, activity, 0));
            }
            return;
        }

        BufferHelper.decode(new byte[]{}, new byte[]{});

        // getAndSet checks and claims in one atomic step, so two concurrent callers cannot both
        // start Unity.
        if (initializing.getAndSet(true)) {
        } else {
            if (activity.isMainProcess()) {
                // Throws NullPointerException if no config is set yet, before Unity is started.
                getConfig().getClass();
                if (isTestMode()) {
                    this.unityGameId = BufferHelper.decode(new byte[]{}, new byte[]{});
                }
                // The application context is passed, not the Activity. UnityInitListener gets the
                // app and the callback to report the outcome.
                UnityAds.initialize(
                        activity.getApplicationContext(),
                        this.unityGameId,
                        isTestMode(),
                        new UnityInitListener(activity, (ActionRunnable) initializationCallback));
            } else {
                if (EventBusHolder.getInstance().isMainThread()) {
                    ConstantSupplier pairValueOrException = new ConstantSupplier(null);
                    ((ActionRunnable) initializationCallback).postEvent(pairValueOrException);
                } else {
                    // Off the main thread, the report goes through an ActionRunnable3 posted with
                    // runOnMain.
                    EventBusHolder.getInstance().runOnMain(new ActionRunnable3((ActionRunnable) initializationCallback, 1));
                }
            }
        }
    }

    @Override
    public RequestConfigFactory createConfig() {
        return new RequestConfigFactory(1);
    }

    public final AdConfig2 getSession() {
        return getConfig().getBandwidthInfo();
    }

    /**
     * The full-screen request settings AdRefreshOwner keeps loaded (MyApp's interstitial
     * settings): the placement (config), how many ads are loaded ahead (loadCount) and how long a
     * loaded ad is kept before the next load (timeout); defaults until configure has run.
     */
    public final DefaultRequestOptions getState() {
        PlaybackStateSource settings = getConfig();
        // A missing config and a missing caption style both fall back to new
        // DefaultRequestOptions, so callers never get null.
        DefaultRequestOptions options = settings == null ? null : settings.getCaptionStyle();
        return options != null ? options : new DefaultRequestOptions();
    }

    /** The Unity source's first load queue (PrimaryQueue kind 0) and its second one (kind 1). */
    private PrimaryQueue getPrimaryUnit() {
        return getConfig().getSourceConfig();
    }

    private PrimaryQueue getSecondaryUnit() {
        return getConfig().getVideoConfig();
    }

    public final MediationConfig getMediationConfig() {
        // Until configure has been given the Unity source's settings, its native ads run on the
        // defaults.
        if (getConfig() == null) {
            return MediationConfig.DEFAULTS;
        }
        return getConfig().getMediationConfig();
    }

    @Override
    public SettingsProvider getSettings() {
        return SecondaryAdManager.getInstance();
    }

    @Override
    public FormatProvider getFormats() {
        return FormatRegistry.instance;
    }

    @Override
    public BannerProvider getLogLevel() {
        return BannerManager.instance;
    }

    @Override
    public ActivityCallback getPlatformInfo() {
        return SecondaryAdController.getInstance();
    }

    @Override
    public SettingViewRenderer getPlacement() {
        byte[] bArr = {};
        byte[] bArr2 = {};
        int i = 0;
        int i2 = 0;
        while (i < bArr.length) {
            if (i2 >= bArr2.length) {
                i2 = 0;
            }
            bArr[i] ^= bArr2[i2];
            i++;
            i2++;
        }
        new String(bArr, StandardCharsets.UTF_8);
        // This source's native ads come from NativeAdManager.INSTANCE.
        return NativeAdManager.INSTANCE;
    }

    @Override
    public int getSdkType() {
        return 4;
    }

    @Override
    public ServiceContainer configure(MyApp MyApp, PlaybackStateSource adIdentifier) {
        // Only a MediaItemState identifier is accepted. Any other type, and null as well, ends in
        // the IllegalArgumentException below.
        if (adIdentifier instanceof MediaItemState) {
            MediaItemState identifier = (MediaItemState) adIdentifier;
            // Set first, so a later initializeWithCallback runs initialize instead of enqueuing
            // it.
            initStarted.set(true);

            // Save app and identifier
            this.app = MyApp;
            this.identifier = identifier;

            // getAndSet flips the flag once, so only the first configure call adds the lifecycle
            // listener.
            if (!loadRequested.getAndSet(true)) {
                MyApp.addListener(new LifecycleEvent(1));
            }

            // When disabled, the stored app and identifier stay set, an ActionRunner2 with id 0 is
            // enqueued, and no SDK setup starts.
            if (!isEnabled()) {
                EventBusHolder.getInstance().enqueue(new ActionRunner2(0));
                return this;
            }
            if (!loadRequested.getAndSet(true)) {
                MyApp.addListener(new LifecycleEvent(1));
            }
            isEnabled();
            // Setup starts only if no initialize is already in progress. pendingCallback is
            // replaced each time this branch runs, even when no config exists.
            if (this.initializing.get()) {
            } else {
                pendingCallback = new TaggedDispatcher(4);
                if (getConfig() != null) {
                    // No host activity is passed here.
                    initializeWithCallback(MyApp, null, pendingCallback);
                }
            }
            return this;
        } else {
            byte[] bArr = {};
            byte[] bArr2 = {};
            int i = 0;
            int i2 = 0;
            while (i < bArr.length) {
                if (i2 >= bArr2.length) {
                    i2 = 0;
                }
                bArr[i] ^= bArr2[i2];
                i++;
                i2++;
            }
            String message = new String(bArr, StandardCharsets.UTF_8);
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public ServiceContainer loadAd(ContinueButtonShower h) {
        if (!isEnabled()) {
            EventBusHolder.getInstance().enqueue(new TaskRunnable3(8, this, h));
        } else {
            if (this.app == null || identifier == null) {
                byte[] bArr = {};
                byte[] bArr2 = {};
                int i = 0;
                int i2 = 0;
                while (i < bArr.length) {
                    if (i2 >= bArr2.length) {
                        i2 = 0;
                    }
                    bArr[i] ^= bArr2[i2];
                    i++;
                    i2++;
                }
                new String(bArr, StandardCharsets.UTF_8);
            } else {
                byte[] bArr = {};
                byte[] bArr2 = {};
                int i = 0;
                int i2 = 0;
                while (i < bArr.length) {
                    if (i2 >= bArr2.length) {
                        i2 = 0;
                    }
                    bArr[i] ^= bArr2[i2];
                    i++;
                    i2++;
                }
                new String(bArr, StandardCharsets.UTF_8);
                // This value is used only for the count reset; the load branch below asks
                // SecondaryAdController again.
                boolean isPlanA = SecondaryAdController.getInstance().isActive();
                SdkState sdk = AdManager.instance;
                if (isPlanA) {
                    SecondaryAdController.getInstance().getClass();
                    // Counts are reset before any load starts. The ad-config unit, the primary and
                    // secondary queues and each playback request get 4; the session, the audio
                    // config and each mediation entry get 1. A queue whose placement is null is
                    // skipped.
                    sdk.getAdConfig().unit.resetCount(4);
                }
                if (getPrimaryUnit().placement != null) {
                    getPrimaryUnit().placement.resetCount(4);
                }
                getPrimaryUnit().getClass();
                if (this.getSession().placement != null) {
                    this.getSession().placement.resetCount(1);
                }
                if (getSecondaryUnit().placement != null) {
                    getSecondaryUnit().placement.resetCount(4);
                }
                if (getConfig().getAudioConfig().placement != null) {
                    getConfig().getAudioConfig().placement.resetCount(1);
                }
                // Both lists are read as ArrayLists of AbstractStateHolder, and the casts throw if
                // another type is stored.
                Iterator it = ((ArrayList) getConfig().getPlaybackListener().requests).iterator();
                while (it.hasNext()) {
                    AbstractStateHolder holder = (AbstractStateHolder) it.next();
                    holder.session.resetCount(4);
                }
                Iterator it2 = ((ArrayList) getMediationConfig().entries).iterator();
                while (it2.hasNext()) {
                    AbstractStateHolder holder = (AbstractStateHolder) it2.next();
                    holder.session.resetCount(1);
                }

                // When the controller is active, it loads the ad-config unit, and the primary
                // placement is preloaded through SecondaryAdManager. Otherwise
                // SecondaryAdManager.load runs with a null second argument while holding
                // manager.lock, so it cannot overlap other code synchronized on that lock.
                if (SecondaryAdController.getInstance().isActive()) {
                    SecondaryAdController controller = SecondaryAdController.getInstance();
                    MyApp activity = this.app;
                    controller.getClass();
                    controller.load(activity, new UnitRequest(sdk.getAdConfig().unit, false, true));
                    if (getPrimaryUnit().placement != null) {
                        SecondaryAdManager.getInstance().preload(this.app, getPrimaryUnit().placement);
                    }
                } else {
                    SecondaryAdManager manager = SecondaryAdManager.getInstance();
                    MyApp activity = this.app;
                    synchronized (manager.lock) {
                        manager.load(activity, null);
                    }
                }
                // The long is narrowed to int, which keeps only its low 32 bits.
                int s = (int) getConfig().getPositionMillis();
                int d = getConfig().getRepeatMode();
                LoadTask v = new LoadTask(this, h, 1);
                // The no-argument Handler binds to the calling thread's Looper, so this path has
                // to run on a Looper thread, such as the main thread, or it throws.
                Handler handler = new Handler();
                // The poller gets the load task, the current time, s and the handler; its first
                // run is posted d milliseconds from now.
                handler.postDelayed(new AdReadinessPoller(v, System.currentTimeMillis(), s, handler), d);
            }
        }
        return this;
    }

    /**
     * Wraps the callback in an ActionRunnable of mode 2; the callback must be a TaggedDispatcher,
     * or the cast throws. Before configure sets initStarted, an InitTask in mode 1 is enqueued on
     * the event bus. After that, initialize runs directly when called off the main thread, or goes
     * through runOnBackground inside an InitTask in mode 0 when called from it.
     */
    public final void initializeWithCallback(MyApp activity, Activity hostActivity, PairCallback initializationCallback) {
        ActionRunnable callback = new ActionRunnable((TaggedDispatcher) initializationCallback, 2);
        if (initStarted.get()) {
            if (EventBusHolder.getInstance().isMainThread()) {
                EventBusHolder.getInstance().runOnBackground(new InitTask(this, activity, hostActivity, callback, 0));
            } else {
                initialize(activity, hostActivity, callback);
            }
        } else {
            EventBusHolder.getInstance().enqueue(new InitTask(this, activity, hostActivity, callback, 1));
        }
    }
}
