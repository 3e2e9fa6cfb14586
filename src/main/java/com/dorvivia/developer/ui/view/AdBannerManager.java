/*
 * Manages AdMob banner and medium-rectangle AdView instances for on-screen containers, keyed by
 * each container's tag string, on top of the per-tag and per-placement maps inherited from
 * CacheManager; most changes to those maps are made while holding the inherited lock. The public
 * entry points loadWithKey, loadInto, loadInMain and load build an AdRequestHolder and call
 * loadAd(Context, AdRequestHolder, AdLoadCallback). That method records the holder and either
 * reuses a valid cached AdView, attaching it through attachCachedAd, or builds a new one with
 * createAdView, which hands off to trackLoadTime to post the request on the main thread. The
 * resume, pause and destroy methods look up the same tag-keyed state, so a container must keep the
 * tag it had at load time. A second loadAd overload loads one banner per placement without any
 * container and reports the CachedAd to a RunnableTask.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Used as a singleton through INSTANCE. Load counts stored with putLoadCount follow one scheme
 * throughout: 0 is written just before a request is posted and means a load is in flight, and 2 is
 * written when a load cannot start.
 */
public final class AdBannerManager extends CacheManager
        implements AdProvider2 {


    public static final AdBannerManager INSTANCE =
            new AdBannerManager();


    /**
     * AdViews made by createAdView, keyed by the view tag from getViewTag. They are kept here so
     * that destroy can pause and destroy them even if they were never attached to a container.
     */
    public final ConcurrentHashMap<String, AdView> adViews =
            new ConcurrentHashMap<>();


    /**
     * Set to 3 only when the container-less loadAd serves a still-valid cached ad, and reset to -1
     * by pause and destroy.
     */
    public int currentState = -1;


    @Override
    public int getType() {
        return 3;
    }


    /**
     * The AdMob size of a banner size: type 3 is a medium rectangle, every other type a banner.
     */
    public static AdSize toAdSize(BannerSize size) {
        // A null size also yields AdSize.BANNER, so callers can pass data.size without checking it
        // first.
        return size != null && size.type == 3 ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER;
    }


    /**
     * True only when view is the first AdView child that findAdView finds in group and its parent
     * is group itself. If group holds a different AdView earlier in its child list, the result is
     * false even when view is also a child.
     */
    public static boolean isAdAttached(ViewGroup group, AdView view) {

        return group != null && view != null
                && findAdView(group) == view
                && view.getParent() != null
                && view.getParent() == group;
    }


    @Override
    public StateFlagsBase buildRequest(AdPlacement placement) {
        byte[] encoded = {};
        byte[] mask = {};
        int i = 0;
        int k = 0;
        while (i < encoded.length) {
            if (k >= mask.length) {
                k = 0;
            }
            encoded[i] ^= mask[k];
            i++;
            k++;
        }
        new String(encoded, StandardCharsets.UTF_8);
        return null;
    }


    @Override
    public BannerConfig getSettings() {
        // The settings come from the PrimaryAdUnit singleton. removeAdViews and attachCachedAd do
        // nothing when its enabled flag is off, and resume takes refreshIntervalMs from it.
        return PrimaryAdUnit.instance.getSettings().getBannerConfig();
    }


    /**
     * Chooses the name that loadAd passes to AdSessionManager.report. A non-blank string under the
     * key in the settings extras selects the extras name; otherwise the size type decides.
     */
    public static String getAdTypeName(AdRequestHolder data) {
        try {
            BaseBundle extras = data.settings.extras;
            // the bundle key is stored XOR-encoded
            byte[] encoded = {};
            byte[] mask = {};
            int i = 0;
            int k = 0;
            while (i < encoded.length) {
                if (k >= mask.length) {
                    k = 0;
                }
                encoded[i] ^= mask[k];
                i++;
                k++;
            }
            String adType = extras.getString(
                    new String(encoded, StandardCharsets.UTF_8));
            if (adType != null && !TextUtils.isEmpty(adType.trim())) {
                return Keys.extrasTypeName;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // This switch is outside the try block, so data.size must be non-null here. For example,
        // type 2 gives typeNameSize2, while type 1 and any unknown type both give defaultTypeName.
        switch (data.size.type) {
            case 1:
                return Keys.defaultTypeName;
            case 2:
                return Keys.typeNameSize2;
            case 3:
                return Keys.typeNameSize3;
            default:
                return Keys.defaultTypeName;
        }

    }


    /**
     * Mirrors getAdTypeName branch for branch but returns the label. loadAd passes the two results
     * to report together, so both methods must stay in step when a size type is added.
     */
    public static String getAdTypeLabel(AdRequestHolder data) {
        try {
            BaseBundle extras = data.settings.extras;
            // the bundle key is stored XOR-encoded
            byte[] encoded = {};
            byte[] mask = {};
            int i = 0;
            int k = 0;
            while (i < encoded.length) {
                if (k >= mask.length) {
                    k = 0;
                }
                encoded[i] ^= mask[k];
                i++;
                k++;
            }
            String adType = extras.getString(
                    new String(encoded, StandardCharsets.UTF_8));
            if (adType != null && !TextUtils.isEmpty(adType.trim())) {
                return Keys.extrasTypeLabel;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        switch (data.size.type) {
            case 1:
                return Keys.defaultTypeLabel;
            case 2:
                return Keys.typeLabelSize2;
            case 3:
                return Keys.typeLabelSize3;
            default:
                return Keys.defaultTypeLabel;
        }

    }


    /**
     * Loads or reuses one banner per placement, stored under the fixed tag "" rather than a view
     * tag. The callback must be a RunnableTask and stateInfo must be a BannerLoadRequest or null,
     * otherwise the casts throw.
     */
    @Override
    public void loadAd(AbstractStateHolder stateInfo,
                       OverlayListenerBase callback) {
        BannerLoadRequest request = (BannerLoadRequest) stateInfo;
        PrimaryAdUnit environment = PrimaryAdUnit.instance;
        // Every early exit reports through onFailure and returns, so the callback always hears
        // back on these paths.
        if (!environment.isInitialized()) {
            ((RunnableTask) callback).onFailure(null);
            return;
        }


        if (request == null) {
            ((RunnableTask) callback).onFailure(null);
            return;
        }


        if (!NetworkChecker.isConnected()) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            BufferHelper.decode(new byte[]{}, new byte[]{});
            ((RunnableTask) callback).onFailure(
                    new MultiHandler(10));
            return;
        }

        BannerSize size = request.getSize();
        BannerLoadRequest loader = request;

        // An invalid request fails with the same MultiHandler(10) error as a missing network
        // connection.
        if (loader.isInvalid()) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            ((RunnableTask) callback).onFailure(
                    new MultiHandler(10));
            return;
        }


        if (environment.isTestMode()) {
            loader.placement.putLabel(
                    1,
                    loader.isInvalid()
                            ? BufferHelper.decode(new byte[]{}, new byte[]{})
                            : BufferHelper.decode(new byte[]{}, new byte[]{}));
        } else {
            // Uses the same mapping as the size switch in getAdTypeName, without the extras check.
            // For example, type 3 reports typeNameSize3 and typeLabelSize3, and type 1 reports the
            // defaults.
            int type = size.type;
            AdSessionManager.report(
                    environment.getContext(),
                    loader.placement,
                    type != 1
                            ? type != 2
                            ? type != 3
                            ? Keys.defaultTypeName
                            : Keys.typeNameSize3
                            : Keys.typeNameSize2
                            : Keys.defaultTypeName,
                    type != 1
                            ? type != 2
                            ? type != 3
                            ? Keys.defaultTypeLabel
                            : Keys.typeLabelSize3
                            : Keys.typeLabelSize2
                            : Keys.defaultTypeLabel);
        }


        // Label slot 1 holds the ad unit id, the same value given to setAdUnitId below. Without
        // it, the else branch stores load count 2 and fails.
        if (loader.placement != null && !TextUtils.isEmpty(
                loader.placement.getLabel(1))) {
            CachedAd cachedAd = (CachedAd) findAd(loader.placement, "");
            AdView adView = cachedAd != null ? cachedAd.adView : null;


            // A cached view that has not expired is handed straight to onLoaded, and no network
            // request is made.
            if (adView != null && !isExpired(loader.placement)) {
                currentState = 3;
                ((RunnableTask) callback).onLoaded(cachedAd);
                return;
            }


            // The lock keeps the in-flight check below and the putLoadCount(…, 0) further down
            // atomic. Without it, two callers could both see a non-zero count and both start a
            // request.
            synchronized (lock) {
                // A count of 0 means another load is already running. A forced request ignores
                // this and loads anyway.
                if (!loader.forced && getLoadCount(
                        loader.placement, "") == 0) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    ((RunnableTask) callback).onFailure(null);
                    return;
                }


                // A one-element array lets the InterstitialAdListener see the CachedAd that may be
                // created below, after the listener itself has been built.
                CachedAd[] holder = {cachedAd};


                loader.placement.saveEntry(1);
                //noinspection UnnecessaryLocalVariable
                RunnableTask task = (RunnableTask) callback;


                // The listener is built before the view exists so that one instance can serve both
                // a reused view and a new one.
                InterstitialAdListener adapter = new InterstitialAdListener(this,
                        task, loader, holder);


                if (adView != null) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    adView.setAdListener(adapter);
                } else {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                }


                BufferHelper.decode(new byte[]{}, new byte[]{});


                // A new view gets its size and ad unit id here. It is stored either on the
                // existing CachedAd or in a new CachedAd placed in holder[0].
                if (adView == null) {
                    adView = new AdView(environment.getContext());
                    adView.setAdSize(
                            toAdSize(size));
                    adView.setAdUnitId(
                            loader.placement.getLabel(1));
                    adView.setAdListener(adapter);


                    if (cachedAd == null) {
                        holder[0] = new CachedAd(adView);
                    } else {
                        //noinspection ConstantConditions
                        cachedAd.adView = adView;
                    }
                }


                // Marks the load as in flight. This is the 0 that the check under this same lock,
                // and resume, look for.
                putLoadCount(
                        loader.placement,
                        "",
                        0);


                // Stores the request time in entry slot 1. resume reads it back as retryTime to
                // decide whether the refresh interval has passed.
                loader.placement.setRetryTime(
                        1,
                        System.currentTimeMillis());


                // Drops any runnable still pending for the placement before the new load is
                // posted, so the two cannot both run against the view.
                cancelPendingRunnable(loader.placement);


                BannerSettingsBuilder settings = loader.settings;
                // The request runs on the main thread because AdView is an Android view and must
                // be used from that thread.
                MainThreadExecutor2.getInstance().executeOnMainThread(
                        new TaskRunnable(
                                this,
                                loader,
                                settings,
                                adView,
                                23));
            }
        } else {
            // Stores count 2 for the placement. The main loadAd later treats a stored 2 as a cue
            // to build a new AdView.
            if (loader.placement != null) {
                putLoadCount(
                        loader.placement,
                        "",
                        2);
            }


            ((RunnableTask) callback).onFailure(null);
        }
    }


    /**
     * Returns null when offline, after passing a LoadAdError with code -1 to the listener. Callers
     * keep the result in a WeakReference, so a null return is tolerated.
     */
    public AdView createAdView(
            AdRequestHolder data,
            AdFailureListener listener) {


        if (!NetworkChecker.isConnected()) {
            BufferHelper.decode(new byte[]{}, new byte[]{});


            String error = BufferHelper.decode(new byte[]{}, new byte[]{});
            listener.onAdFailedToLoad(
                    new LoadAdError(
                            -1,
                            error,
                            BufferHelper.decode(new byte[]{}, new byte[]{}),
                            null,
                            null));
            return null;
        }


        Context context;
        // The container's own context is used only when the holder has an extra key and the view
        // has a context. Otherwise the context comes from PrimaryAdUnit.
        if (data.hasExtraKey()
                && data.getView() != null
                && data.getView().getContext() != null) {
            context = data.getView().getContext();
        } else {
            context = PrimaryAdUnit.instance.getContext();
        }


        AdView adView = new AdView(context);


        // Registers the view under its tag so that destroy can find and destroy it later. Nothing
        // is registered when getViewTag returns null.
        String key = getViewTag(data);
        if (key != null) {
            adViews.put(key, adView);
        }


        adView.setAdSize(toAdSize(data.size));


        adView.setAdUnitId(
                data.placement.getLabel(1));
        byte[] encoded = {};
        byte[] mask = {};
        int i = 0;
        int k = 0;
        while (i < encoded.length) {
            if (k >= mask.length) {
                k = 0;
            }
            encoded[i] ^= mask[k];
            i++;
            k++;
        }
        new String(encoded, StandardCharsets.UTF_8);
        data.placement.getLabel(1);
        adView.setAdListener(listener);


        // Clears the reload and refresh flags set by resume, so that the next pass through loadAd
        // does not start another request for this one.
        data.reloadPending = false;
        data.refreshPending = false;
        // Drops any listener parked by loadAd while an earlier load was in flight, because this
        // new view now carries the listener.
        removeAdListener(data.placement);
        trackLoadTime(data, adView);


        return adView;
    }


    /**
     * Records the request, makes this tag the owner of the placement's pending work, and posts the
     * load on the main thread. It runs under the lock so that its map updates cannot interleave
     * with loadAd or attachCachedAd.
     */
    public void trackLoadTime(
            AdRequestHolder data, AdView adView) {
        synchronized (lock) {
            long now = System.currentTimeMillis();
            data.placement.setRetryTime(1, now);


            String viewKey = getViewTag(data);
            putHolder(getViewTag(data), data);


            cancelPendingRunnable(data.placement);
            // Cancels anything registered for this tag in ReceiverRegistry before the new request
            // replaces it.
            ReceiverRegistry.cancelPending(viewKey);
            ReceiverRegistry.unregisterListener(viewKey);


            // Count 0 marks the load as in flight. resume returns early on it, and loadAd parks
            // its listener instead of creating a second view.
            putLoadCount(
                    data.placement,
                    viewKey,
                    0);


            data.reloadPending = false;
            putHolder(viewKey, data);


            BannerSettingsBuilder settings = data.settings;
            MainThreadExecutor2.getInstance().executeOnMainThread(
                    new TaskRunnable(this, data, settings,
                            adView,
                            22));
        }
    }


    @Override
    public void resume(ViewGroup group) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        PrimaryAdUnit environment = PrimaryAdUnit.instance;


        // Before the SDK wrapper is initialized, the container is hidden instead of being left
        // empty on screen.
        if (!environment.isInitialized()) {
            if (group != null) group.setVisibility(View.GONE);
            return;
        }


        // Untagged containers are ignored, because every piece of per-view state is looked up by
        // the tag string.
        if (group == null || group.getTag() == null) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            return;
        }


        if (RemoteConfigHolder.instance.isObserved(group)) {
            RemoteConfigHolder.instance.resume(group);
        }


        loadAdForGroup(group);


        String tagValue = group.getTag().toString();
        putState(tagValue, 1);


        showAdIfReady(group, tagValue);


        // No holder means this tag was never loaded through loadAd, so there is nothing to resume.
        AdRequestHolder state = (AdRequestHolder) getHolder(tagValue);
        if (state == null) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            return;
        }


        putTagFor(state.placement, tagValue);
        // A weak reference lets the holder point back at the container without keeping it alive
        // after the screen is gone.
        state.viewRef = new WeakReference<>(group);


        CachedAd cachedAd = (CachedAd) findAd(
                state.placement, tagValue);
        AdView adView = cachedAd != null ? cachedAd.adView : null;


        if (adView != null) {
            adView.resume();
        }


        // Containers without an extra key follow the refresh logic. Those with one only re-attach
        // and resume their view in the else branch.
        if (!state.hasExtraKey()) {
            BufferHelper.decode(new byte[]{}, new byte[]{});


            long now = System.currentTimeMillis();
            ViewState viewState = state.placement.getEntry(1);
            // A missing entry counts as time 0, which makes timeDiff exceed any interval and
            // forces a reload.
            long lastShownTime = viewState != null
                    ? viewState.retryTime
                    : 0;


            long timeDiff = now - lastShownTime;
            long interval = getSettings().refreshIntervalMs;


            // For example, with a refresh interval of 60000, a retry time of 100000 and now at
            // 130000, the gap is 30000, so there is no reload if the view exists and is current.
            // At now 170000 the gap is 70000 and a reload follows.
            boolean needsReload = timeDiff > interval
                    || adView == null
                    || isOutdated(state);


            // storedKey is the tag last recorded for the placement. When another container took
            // the placement, the reuse path is skipped and this container loads its own ad.
            String storedKey = getTagFor(state.placement);
            // Makes this tag's named listener the current one again, since another container may
            // have replaced it.
            if (getListener() !=
                    getNamedListener(tagValue)) {
                setListener(getNamedListener(tagValue));
            }


            if (tagValue.equals(storedKey)) {
                int loadCount = getLoadCount(state.placement,
                        tagValue);


                // A load is already in flight for this tag, so resume leaves it alone.
                if (loadCount == 0) return;


                if (!needsReload) {
                    boolean isPresent = isAdAttached(group, adView);


                    // Already attached: the view only needs to be made visible, counted as shown
                    // and given a refresh schedule, and only when the container was hidden.
                    if (isPresent) {
                        if (!group.isShown()) {
                            group.setVisibility(View.VISIBLE);


                            cachedAd.markShown();
                            scheduleAdRefresh(
                                    state, tagValue, cachedAd);
                        }
                        return;
                    }


                    // With no AdView child at all, the cached view is attached in a task posted to
                    // the container. If a different AdView is present, control falls through to a
                    // reload instead.
                    AdView existing = findAdView(group);
                    if (existing == null) {
                        BufferHelper.decode(new byte[]{}, new byte[]{});


                        // ReceiverRegistry entries for the tag are cleared only when no runnable
                        // is pending for the placement.
                        if (pendingRunnables.get(state.placement)
                                == null) {
                            ReceiverRegistry.cancelPending(tagValue);
                            ReceiverRegistry.unregisterListener(tagValue);
                        }


                        final AdView finalAdView = adView;
                        group.post(
                                new ActionRunnable(this, tagValue,
                                        finalAdView, group,
                                        cachedAd,
                                        8));
                        return;
                    }
                }
            }


            putTagFor(state.placement, tagValue);
            // refreshPending makes loadAd skip the requestLoad and requestShow calls, so a refresh
            // is not reported as a new session.
            state.reloadPending = needsReload;
            state.refreshPending = true;


            // The named listener must also be an AdLoadCallback, otherwise this cast throws.
            loadAd(group.getContext(), state,
                    (AdLoadCallback) getNamedListener(tagValue));
        } else {
            BufferHelper.decode(new byte[]{}, new byte[]{});


            putTagFor(state.placement, tagValue);


            // For extra-key containers, a view already in the group takes precedence. Otherwise
            // the cached view is used, and a DispatchTask is posted only when that view is not
            // attached and the load count is 1.
            AdView attached = findAdView(group);
            if (attached == null) {
                boolean shouldPost = !isAdAttached(group, adView)
                        && getLoadCount(state.placement,
                        tagValue) == 1;


                if (shouldPost) {
                    CachedAd finalCached = cachedAd;
                    group.post(
                            new DispatchTask(this, group,
                                    finalCached,
                                    14));
                }


                // This may still be null, in which case the block below does nothing.
                attached = adView;
            }


            if (attached != null) {
                if (!group.isShown()) {
                    group.setVisibility(View.VISIBLE);
                }
                attached.resume();
                // A missing cached view or an outdated holder sends the attached view through
                // trackLoadTime, which posts a new load for it.
                if (adView == null || isOutdated(state)) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    trackLoadTime(state, attached);
                }
            }
        }
    }


    /**
     * Only direct children are scanned, in child order, and the first AdView found wins. A null or
     * empty group yields null.
     */
    public static AdView findAdView(ViewGroup group) {
        if (group == null || group.getChildCount() <= 0) {
            return null;
        }


        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            if (view instanceof AdView) {
                return (AdView) view;
            }
        }
        return null;
    }


    /**
     * If the activity reference is empty, the request fails at once. Otherwise a standard-banner
     * holder is built with null settings and the container passed in both view positions.
     */
    @Override
    public void loadWithKey(
            ComponentActivity activity,
            ViewGroup container,
            AdPlacement placement,
            String label,
            AdLoadCallback callback) {
        Reference<ComponentActivity> activityRef =
                new WeakReference<>(activity);
        if (activityRef.get() == null) {
            callback.onFailure(null);
            return;
        }


        loadAd(activityRef.get(),
                new AdRequestHolder(
                        placement,
                        label,
                        container,
                        BannerSize.BANNER,
                        container,
                        null),
                callback);
    }


    /**
     * Main load path. It registers the holder and listener for the tag, reports the ad unit, and
     * then either reuses a valid cached view or creates or defers a new one.
     */
    public void loadAd(Context context,
                       AdRequestHolder data,
                       AdLoadCallback callback) {
        PrimaryAdUnit environment = PrimaryAdUnit.instance;
        if (!environment.isInitialized()) {
            if (callback != null) callback.onFailure(null);
            return;
        }


        // A holder with a view is required, because the tag and the attach target both come from
        // that view.
        if (data == null || data.getView() == null) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            if (callback != null) callback.onFailure(null);
            return;
        }


        Object tag = data.getView().getTag();
        // An untagged or empty-tagged view counts as new, and its state is set to 1 under the tag
        // that getViewTag returns.
        boolean isNewViewTag = tag == null
                || tag.toString().isEmpty();
        String tagValue = getViewTag(data);


        BufferHelper.decode(new byte[]{}, new byte[]{});


        synchronized (lock) {
            // Returns without calling the callback when the tag is already loading, so a second
            // caller gets no answer from this call.
            if (isLoadingState(tagValue)) return;


            if (isNewViewTag) {
                putState(tagValue, 1);
            }


            // The first callback registered for a tag is kept; later callbacks for the same tag
            // are not stored here. Holders with an extra key never touch the shared listener.
            if (!data.hasExtraKey()) {
                if (getNamedListener(tagValue) == null) {
                    putNamedListener(tagValue, callback);
                }
                setListener(getNamedListener(tagValue));
            }


            putHolder(tagValue, data);
            putTagFor(data.placement, tagValue);


            // Fresh loads are reported to AdSessionManager, while refreshes started by resume are
            // not.
            if (!data.refreshPending) {
                AdSessionManager.requestLoad(context, data.placement, data.extra);
            }


            loadAdForGroup(data.getView());
        }


        WeakReference<Context> contextRef = new WeakReference<>(context);
        AdPlacement placement = data.placement;


        if (environment.isTestMode()) {
            String label = data.hasExtraKey()
                    ? BufferHelper.decode(new byte[]{}, new byte[]{})
                    : BufferHelper.decode(new byte[]{}, new byte[]{});
            placement.putLabel(1, label);
        } else {
            AdSessionManager.report(context, placement,
                    getAdTypeName(data), getAdTypeLabel(data));
        }


        // The container is observed through RemoteConfigHolder. resume and attachCachedAd later
        // resume or release that observation.
        RemoteConfigHolder.instance.observe(
                data.getView(),
                new BannerLoadCallbackImpl(
                        this, callback, data, tagValue,
                        1));


        // With no live context or no ad unit id in label slot 1, count 2 is stored and the
        // callback fails.
        if (contextRef.get() == null
                || data.placement == null
                || TextUtils.isEmpty(data.placement.getLabel(1))) {
            BufferHelper.decode(new byte[]{}, new byte[]{});


            putLoadCount(data.placement, tagValue,
                    2);
            if (callback != null) callback.onFailure(null);
            return;
        }


        // createAdView fills this later. The failure listener is handed the same holder, so it can
        // reach a view created after the listener itself.
        AtomicReference<WeakReference<AdView>> adViewRef =
                new AtomicReference<>(null);
        getTagFor(data.placement);


        AdFailureListener failureListener =
                new AdFailureListener(this, data, callback,
                        contextRef, adViewRef, tagValue);


        CachedAd cachedAd = (CachedAd) findAd(
                data.placement, tagValue);
        AdView adView = cachedAd != null ? cachedAd.adView : null;


        if (adView != null) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            adView.setAdListener(failureListener);
        } else {
            BufferHelper.decode(new byte[]{}, new byte[]{});
        }


        // A cached view is reusable only if it has a size and an ad unit id and the holder is not
        // outdated.
        boolean isValid = adView != null
                && adView.getAdSize() != null
                && !TextUtils.isEmpty(adView.getAdUnitId())
                && !isOutdated(data);


        if (!data.hasExtraKey()
                && isValid) {
            BufferHelper.decode(new byte[]{}, new byte[]{});


            if (!data.refreshPending) {
                AdSessionManager.requestShow(contextRef.get(), data.placement,
                        data.extra);
            }


            int loadCount = getLoadCount(data.placement,
                    tagValue);
            // For example, a stored 2 from an earlier failure, or -1, builds a new AdView. Any
            // other count, such as 1, hands the cached ad to the named listener via onLoaded.
            boolean shouldLoad = data.reloadPending
                    || loadCount == 2
                    || loadCount == -1;


            if (shouldLoad) {
                BufferHelper.decode(new byte[]{}, new byte[]{});
                adViewRef.set(new WeakReference<>(
                        createAdView(data, failureListener)));
            } else {
                BufferHelper.decode(new byte[]{}, new byte[]{});


                if (pendingRunnables.get(data.placement) == null) {
                    ReceiverRegistry.cancelPending(tagValue);
                    ReceiverRegistry.unregisterListener(tagValue);
                }


                // The named listener must also be an OverlayListener for this cast.
                if (getNamedListener(tagValue) != null) {
                    ((OverlayListener) getNamedListener(tagValue)).onLoaded(cachedAd);
                }
            }


            // The cached entry is attached in both cases, whether or not a new view was requested
            // above.
            if (data.getView() != null) {
                attachCachedAd(data.getView(), cachedAd);
            }
        } else {
            // A fresh load marks the placement false in sessionFlags, and pause later removes that
            // false entry. A refresh removes the flag at once.
            if (!data.refreshPending) {
                sessionFlags.put(data.placement, false);
            } else {
                sessionFlags.remove(data.placement);
            }


            synchronized (lock) {
                data.placement.saveEntry(1);


                // When a load is already in flight (count 0) and no reload was asked for, the
                // listener is parked instead of creating a second view. createAdView removes it
                // once a view is made.
                if (!data.reloadPending
                        && getLoadCount(data.placement, tagValue)
                        == 0) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    putAdListener(data.placement, failureListener);
                } else {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    adViewRef.set(new WeakReference<>(
                            createAdView(data, failureListener)));
                }
            }
        }
    }


    /**
     * data must be an AdRequestHolder and callback an AdLoadCallback, otherwise these casts throw.
     */
    @Override
    public void load(Context context,
                     ViewEntry data,
                     OverlayListener callback) {
        loadAd(context, (AdRequestHolder) data,
                (AdLoadCallback) callback);
    }


    @Override
    public void pause(ViewGroup group) {
        byte[] encoded = {};
        byte[] mask = {};
        int i = 0;
        int k = 0;
        while (i < encoded.length) {
            if (k >= mask.length) {
                k = 0;
            }
            encoded[i] ^= mask[k];
            i++;
            k++;
        }
        new String(encoded, StandardCharsets.UTF_8);


        if (group == null || group.getTag() == null) {
            return;
        }


        String tagValue = group.getTag().toString();
        // State 2 is recorded before the holder lookup, so even a tag without a holder is marked
        // as paused.
        putState(tagValue, 2);


        AdRequestHolder data = (AdRequestHolder) getHolder(tagValue);
        if (data == null) {
            return;
        }


        CachedAd cachedAd = (CachedAd) findAd(
                data.placement, tagValue);
        AdView adView = cachedAd != null ? cachedAd.adView : null;
        // The view is paused first and then the cached entry is destroyed.
        if (adView != null) adView.pause();
        if (cachedAd != null) cachedAd.destroy();


        putTagFor(data.placement, tagValue);


        // Without an extra key, the container is handed to ViewTracker while it still holds an
        // AdView, and then its AdView children are removed. With an extra key, the view stays in
        // place but is hidden and paused.
        if (!data.hasExtraKey()) {
            if (findAdView(group) != null) {
                ViewTracker.attach(group.getContext(), group);
            }


            removeAdViews(group);


            synchronized (lock) {
                // Only a false flag, which a fresh load stores, is removed. A flag holding true is
                // left in place.
                if (sessionFlags.get(data.placement) != null
                        && Boolean.FALSE.equals(
                        sessionFlags.get(data.placement))) {
                    sessionFlags.remove(data.placement);
                }
            }
        } else {
            AdView activeView = findAdView(group);


            if (activeView != null) {
                if (group.isShown()) {
                    group.setVisibility(View.GONE);
                }
                activeView.pause();
            }
        }


        RemoteConfigHolder.instance.pause(group);
        currentState = -1;
    }


    /**
     * Does nothing when banners are disabled in the settings.
     */
    public void removeAdViews(ViewGroup group) {
        if (!getSettings().enabled) {
            return;
        }


        if (group != null && group.getChildCount() > 0) {
            int childCount = group.getChildCount();


            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if (child instanceof AdView) {
                    group.removeView(child);
                }
            }
        }
    }


    /**
     * Puts the cached AdView into container and schedules its refresh. It does nothing when
     * banners are disabled, the container or entry is null, or the entry has no view.
     */
    public void attachCachedAd(ViewGroup container, CachedAd cachedAd) {
        if (!getSettings().enabled) {
            return;
        }


        if (container == null) {
            byte[] encoded = {};
            byte[] mask = {};
            int i = 0;
            int k = 0;
            while (i < encoded.length) {
                if (k >= mask.length) {
                    k = 0;
                }
                encoded[i] ^= mask[k];
                i++;
                k++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            return;
        }


        if (cachedAd == null) {
            byte[] encoded = {};
            byte[] mask = {};
            int i = 0;
            int k = 0;
            while (i < encoded.length) {
                if (k >= mask.length) {
                    k = 0;
                }
                encoded[i] ^= mask[k];
                i++;
                k++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            return;
        }


        BufferHelper.decode(new byte[]{}, new byte[]{});


        synchronized (lock) {
            AdView adView = cachedAd.adView;
            if (adView == null) return;


            // The container's RemoteConfigHolder observation is released and the view resumed
            // before it is shown.
            RemoteConfigHolder.instance.release(container);
            adView.resume();


            boolean isAttached = isAdAttached(container, adView);


            // When the view is already in this container, it is only counted as shown and given a
            // refresh schedule, if a holder exists for the tag.
            if (isAttached) {
                BufferHelper.decode(new byte[]{}, new byte[]{});
                loadAdForGroup(container);
                cachedAd.markShown();
                if (container.getTag() != null) {
                    AdRequestHolder data = (AdRequestHolder)
                            getHolder(container.getTag().toString());
                    if (data != null) {
                        scheduleAdRefresh(data, container.getTag().toString(),
                                cachedAd);
                    }
                }


            } else {
                // While the tag is loading, the view is left where it is so the running load can
                // finish first.
                if (container.getTag() != null
                        && isLoadingState(container.getTag().toString())) {
                    return;
                }


                // The view is first detached from any previous parent, because an Android view can
                // have only one parent. The container's other AdView children are then cleared.
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) parent.removeView(adView);
                removeAdViews(container);


                // The view is added only if detaching left it without a parent.
                if (adView.getParent() == null) {
                    AdSessionManager.addCenteredView(container, adView);
                    cachedAd.markShown();
                    if (container.getTag() != null) {
                        AdRequestHolder data = (AdRequestHolder)
                                getHolder(container.getTag().toString());
                        if (data != null) {
                            scheduleAdRefresh(data,
                                    container.getTag().toString(), cachedAd);
                        }
                    }
                }


                // DispatchRunnable3 is run 50 ms later on the container's queue, after the view
                // has been added and the container made visible.
                container.postDelayed(
                        new DispatchRunnable3(
                                21,
                                container, adView),
                        50L);
                container.setVisibility(View.VISIBLE);
                loadAdForGroup(container);
            }
        }
    }


    @Override
    public void destroy(ViewGroup group) {
        BufferHelper.decode(new byte[]{}, new byte[]{});


        if (group == null || group.getTag() == null) {
            return;
        }


        ViewTracker.detach(group);
        String tagValue = group.getTag().toString();
        // State 3 is written before any lookup, so the tag reads as destroyed even if the steps
        // below return early.
        putState(tagValue, 3);


        AdRequestHolder state;
        synchronized (this) {
            // The holder is removed from viewHolders while holding this object's monitor, not the
            // inherited lock.
            state = (AdRequestHolder) viewHolders.remove(tagValue);
        }


        onGroupDetached(group);
        RemoteConfigHolder.instance.release(group);


        CachedAd cachedAd = state != null
                ? (CachedAd) findAd(state.placement, tagValue)
                : null;


        // With no holder there are no tag-keyed entries to clear, so only the views found in the
        // container are destroyed.
        if (state == null) {
            AdView adView = findAdView(group);
            if (adView != null) {
                adView.setAdListener(null);
                adView.destroy();
            }
            if (cachedAd != null) cachedAd.destroy();
            removeAdViews(group);
            return;
        }


        ReceiverRegistry.cancelPending(tagValue);
        ReceiverRegistry.unregisterListener(tagValue);


        AdView adView = cachedAd != null ? cachedAd.adView : null;


        // For holders without an extra key, views and placement entries are torn down only when
        // hasHolderFor reports no remaining holder for the placement. Otherwise the shared view is
        // left for the containers still using it.
        if (!state.hasExtraKey()) {
            if (!hasHolderFor(state.placement)) {
                AdView initialView = adViews.remove(tagValue
                );
                if (initialView != null) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    initialView.pause();
                    initialView.setAdListener(null);
                    initialView.destroy();
                }


                if (adView != null) {
                    adView.pause();
                    adView.setAdListener(null);
                    adView.destroy();


                    if (cachedAd != null) {
                        cachedAd.destroy();
                    }
                }


                removeAdListener(state.placement);
                cancelPendingRunnable(state.placement);


                // Clears the current listener so that no later callback goes to the destroyed
                // container.
                setListener(null);
                BufferHelper.decode(new byte[]{}, new byte[]{});
                releaseAd(state.placement, tagValue);
                removeLoadCount(state.placement, tagValue);
                removeTagFor(state.placement);
            } else {
                BufferHelper.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Holders with an extra key always destroy their own views and entries, whatever other
            // holders exist.
            removeAdListener(state.placement);


            AdView activeView = findAdView(group);
            if (activeView != null) {
                activeView.pause();
                activeView.setAdListener(null);
                activeView.destroy();
            }


            AdView initialView = adViews.remove(tagValue);
            if (initialView != null) {
                BufferHelper.decode(new byte[]{}, new byte[]{});
                initialView.pause();
                initialView.setAdListener(null);
                initialView.destroy();
            }


            releaseAd(state.placement, tagValue);
            removeLoadCount(state.placement, tagValue);
        }


        // These steps run for every holder, including when the shared view was kept above.
        removeNamedListener(tagValue);
        removeAdViews(group);
        state.reset();
        removeState(tagValue);
        currentState = -1;
    }


    /**
     * Loads a medium rectangle, from BannerSize.RECTANGLE, into group under a fixed placement
     * label with null settings.
     */
    @Override
    public void loadInto(
            Context context,
            ViewGroup group,
            AdPlacement placement,
            ActionListener callback) {
        loadAd(context,
                new AdRequestHolder(
                        placement,
                        "Rectangle_NumberLocation",
                        group,
                        BannerSize.RECTANGLE,
                        group,
                        null),
                callback);
    }


    @Override
    public void loadInMain(
            MainActivity activity,
            ViewGroup group,
            AdPlacement placement,
            AdListenerAdapter2 adapter) {
        // Builds per-request extras for the main screen. One value is a new random UUID on every
        // call.
        Bundle bundle = new Bundle();
        bundle.putString(BufferHelper.decode(new byte[]{}, new byte[]{}),
                BufferHelper.decode(new byte[]{}, new byte[]{}));
        bundle.putString(
                BufferHelper.decode(new byte[]{}, new byte[]{}),
                UUID.randomUUID().toString());


        BannerSettingsOptions options = new BannerSettingsOptions(0, (byte) 0);
        options.extras = bundle;
        // The options carry a 60000 ms duration. The holder uses size type 1, which toAdSize maps
        // to AdSize.BANNER.
        options.durationMillis = 60000;
        BannerSettingsBuilder settings = new BannerSettingsBuilder(options);


        loadAd(activity,
                new AdRequestHolder(
                        placement,
                        "Collapsed_HomeScreen",
                        group,
                        new BannerSize(1),
                        group,
                        settings),
                adapter);
    }
}
