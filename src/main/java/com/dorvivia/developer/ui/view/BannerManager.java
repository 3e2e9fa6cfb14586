/*
 * Shows Unity banner ads inside host ViewGroups and tracks each container by its tag string. The
 * load, loadInMain, loadInto and loadWithKey entry points wrap their arguments in an
 * AdRequestHolder and pass it to loadBanner. loadBanner either reuses the BannerView cached in the
 * placement's VisibilityStateImpl, or calls createAndLoad to build a sized BannerView and start
 * loading it. attachBanner then places the banner in its container. resume decides between
 * reshowing and reloading, while pause and destroy tear down with modes 2 and 3. Per-tag maps
 * inherited from the base class and the bannerViews map are shared state, mostly updated under
 * lock.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

/**
 * Manages Unity banner ads.
 * Singleton — use {@link #getInstance()}.
 */
public final class BannerManager extends AbstractBannerProvider implements AdProvider2 {

    /**
     * Eagerly created shared instance that getInstance returns.
     */
    public static final BannerManager instance = new BannerManager();
    /**
     * Reset to -1 by pause and destroy; this class never reads it.
     */
    public int pendingIndex = -1;

    public static BannerManager getInstance() {
        return instance;
    }

    /**
     * Maps a container tag string to the BannerView that createAndLoad built for it. destroy
     * removes and destroys the entry once no view entry refers to the placement any more.
     */
    public final ConcurrentHashMap bannerViews;

    public BannerManager() {
        // Decodes an obfuscated string whose value is not used.
        final byte[] data = {};
        final byte[] key = {};
        for (int pos = 0, k = 0; pos < data.length; pos++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[pos] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        bannerViews = new ConcurrentHashMap();
    }

    /**
     * True only when expectedChild is the first BannerView child found in view and its direct
     * parent is view. If a container holds two BannerViews and expectedChild is the second,
     * findBanner returns the first and the result is false.
     */
    public static boolean isAttached(final ViewGroup view, final BannerView expectedChild) {
        return view != null && expectedChild != null && findBanner(view) == expectedChild && expectedChild.getParent() != null && expectedChild.getParent() == view;
    }

    @Override
    public final BannerConfig getConfig() {
        // Read again from AdManager settings on every call, so a later settings change affects the
        // next call.
        return AdManager.getInstance().getSettings().getBannerConfig();
    }

    /**
     * Scans children in index order and returns the first BannerView. Returns null for a null
     * container, an empty container or one without a banner child.
     */
    public static BannerView findBanner(final ViewGroup container) {
        if (container != null && container.getChildCount() > 0) {

            final int count = container.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = container.getChildAt(i);
                if (child instanceof BannerView) {
                    return (BannerView) child;
                }
            }
        }
        return null;
    }

    @Override
    public final StateFlagsBase getProvider(final AdPlacement ad) {
        // Decodes an obfuscated string whose value is not used.
        final byte[] data = {};
        final byte[] key = {};
        for (int pos = 0, k = 0; pos < data.length; pos++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[pos] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        return null;
    }

    @Override
    public final int getBannerType() {
        throw null;
    }

    @Override
    public final void pause(final ViewGroup container) {
        // Decodes an obfuscated string whose value is not used.
        final byte[] data = {};
        final byte[] key = {};
        for (int pos = 0, k = 0; pos < data.length; pos++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[pos] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);

        // The tag string is the key for every per-container map, so an untagged container is
        // ignored.
        if (container == null || container.getTag() == null) {
            return;
        }

        final String id = container.getTag().toString();
        // Mode 2 is recorded before the request lookup, so the tag is marked even if no request
        // entry exists for it.
        putMode(id, 2);
        final AdRequestHolder request = (AdRequestHolder) getViewEntry(id);
        if (request == null) {
            return;
        }

        // Resets the cached visibility state for this placement and tag, if one exists.
        final VisibilityStateImpl holder = (VisibilityStateImpl) getCachedTask(request.getEntry(), id);
        if (holder != null) {
            holder.reset();
        }

        final AdPlacement adPlacement = request.getEntry();
        putTag(adPlacement, id);
        getConfig().getClass();


        // ViewTracker is told about the removal only when a banner child is present, and before
        // removeBannerViews takes it out of the container.
        if (findBanner(container) != null) {
            ViewTracker.onBannerRemoved(container.getContext(), container);
        }

        removeBannerViews(container);
        synchronized (lock) {
            // Only a FALSE session flag is cleared here. loadBanner stores FALSE on a fresh load,
            // and a TRUE flag is left in place.
            if (sessionFlags.get(request.getEntry()) != null) {
                if (Boolean.FALSE.equals(sessionFlags.get(request.getEntry()))) {
                    sessionFlags.remove(request.getEntry());
                }
            }
        }
        RemoteConfigHolder.instance.pause(container);
        pendingIndex = -1;
    }

    @Override
    public final void load(final Context context, final ViewEntry contextProvider, final OverlayListener listener) {
        // Adapts the generic interface types by casting. A provider or listener of another type
        // makes the cast throw ClassCastException.
        loadBanner(context, (AdRequestHolder) contextProvider, (AdLoadCallback) listener);
    }

    @Override
    public final void runWithListener(final AbstractStateHolder adRequestBanner, final OverlayListenerBase responseCallback) {
        // Reports failure with a null error and loads nothing.
        final BannerLoadRequest req = (BannerLoadRequest) adRequestBanner;
        ((OverlayListener) responseCallback).onFailure(null);
    }

    @Override
    public final void loadInMain(final MainActivity activity, final ViewGroup container, final AdPlacement adPlacement, final AdListenerAdapter2 listener) {
        final BannerSettingsOptions buffer = new BannerSettingsOptions(0, (byte) 0);
        getConfig().getClass();
        // Sets the duration to 60000 ms (one minute) before the buffer is wrapped in the settings
        // builder that the request carries.
        buffer.durationMillis = 60000;
        final BannerSettingsBuilder settings = new BannerSettingsBuilder(buffer);

        // The same container is passed as both container arguments of the request.
        loadBanner(activity, new AdRequestHolder(adPlacement, "Collapsed_HomeScreen", container, new BannerSize(1), container, settings), listener);
    }

    @Override
    public final void loadInto(final Context context, final ViewGroup container, final AdPlacement adPlacement, final ActionListener listener) {
        // Requests the RECTANGLE size with no settings builder.
        loadBanner(context, new AdRequestHolder(adPlacement, "Rectangle_NumberLocation", container, BannerSize.RECTANGLE, container, null), listener);
    }

    @Override
    public final void loadWithKey(final ComponentActivity activity, final ViewGroup container, final AdPlacement adPlacement, final String placementId, final AdLoadCallback callback) {
        // The weak reference is read at once while the activity parameter still holds it strongly,
        // so the failure branch runs only when activity is null.
        final Reference reference = new WeakReference<>(activity);
        if (reference.get() == null) {
            callback.onFailure(null);
        } else {
            final Context context = (Context) reference.get();
            loadBanner(context, new AdRequestHolder(adPlacement, placementId, container, BannerSize.BANNER, container, null), callback);
        }
    }

    @Override
    public final void resume(final ViewGroup container) {
        BufferHelper.decode(new byte[]{}, new byte[]{});

        final SdkState manager = AdManager.getInstance();
        // When ads are disabled, the container is hidden with GONE and nothing else runs.
        if (!manager.isEnabled()) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }
        if (container == null || container.getTag() == null) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            return;
        }

        final RemoteConfigHolder remoteConfigHolder = RemoteConfigHolder.instance;
        remoteConfigHolder.getClass();
        // Remote config is resumed only for a container it already observes, such as one passed to
        // observe by loadBanner.
        if (remoteConfigHolder.isObserved(container)) {
            remoteConfigHolder.resume(container);
        }

        final String tagStr = container.getTag().toString();
        // Marks the tag active (mode 1), reattaches the tag listener and reports the view as shown
        // before looking up its request.
        putMode(tagStr, 1);
        attachTagListener(container);
        onViewShown(container, tagStr);
        final AdRequestHolder holder = (AdRequestHolder) getViewEntry(tagStr);

        if (holder == null) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            return;
        }

        final AdPlacement adPlacement = holder.getEntry();
        manager.getSettings().getClass();
        putTag(adPlacement, tagStr);
        // Points the request at the container being resumed, so later work targets the current
        // view.
        holder.containerRef = new WeakReference(container);
        final VisibilityStateImpl vState = (VisibilityStateImpl) getCachedTask(holder.getEntry(), tagStr);


        final BannerView bannerView = vState == null ? null : vState.banner;
        getConfig().getClass();
        BufferHelper.decode(new byte[]{}, new byte[]{});
        getConfig().getClass();

        long now = System.currentTimeMillis();
        final ViewState loadState = holder.getEntry().getEntry(4);
        // Without a state in slot 4, lastLoad is 0, so now minus lastLoad exceeds any realistic
        // interval and a reload follows.
        long lastLoad = loadState == null ? 0 : loadState.retryTime;
        long refreshInterval = getConfig().refreshIntervalMs;

        // Example: refreshIntervalMs 30000 with the last load 10000 ms ago gives 10000 > 30000,
        // which is false, so a reload happens only if no banner is cached or isExpired says so.
        // Because a null vState gives a null bannerView, reload is true whenever vState is null,
        // so the reuse branch below never dereferences a null vState.
        final boolean reload = now - lastLoad > refreshInterval || bannerView == null || isExpired(holder);

        final String current = getTagValue(holder.getEntry());
        OverlayListener currentListener = null;
        synchronized (this) {
            final Reference ref = listenerRef;
            if (ref != null) {
                currentListener = (OverlayListener) ref.get();
            }
        }
        // Points the shared listener reference at the overlay listener stored for this tag
        // whenever the two differ.
        if (currentListener != getOverlayListener(tagStr)) {
            setOverlayListenerRef((AdLoadCallback) getOverlayListener(tagStr));
        }

        // Reuse is considered only when the placement's current tag is this container; otherwise
        // control falls through to a reload.
        if (tagStr.equals(current)) {
            // State code 0 is set by createAndLoad just before bannerView.load, so a load is in
            // flight and starting another is avoided.
            if (getStateCode(holder.getEntry(), tagStr) == 0) {
                return;
            }

            if (!reload) {
                if (isAttached(container, bannerView)) {
                    // An attached banner in a container that is already visible needs nothing.
                    // Otherwise the container is made visible, marked shown and its visibility
                    // check is scheduled.
                    if (!container.isShown()) {
                        container.setVisibility(View.VISIBLE);
                        vState.markShown();
                        scheduleVisibilityCheck(holder, tagStr, vState);
                    }
                    return;
                }


                // With no banner child, pending receiver work for the tag is cancelled only if no
                // pending task exists for the placement. Reattachment is then posted to the
                // container's message queue as TaskRunnable code 21.
                if (findBanner(container) == null) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    final AdPlacement adPlacementHolder = holder.getEntry();
                    if (pendingTasks.get(adPlacementHolder) == null) {
                        ReceiverRegistry.cancelPending(tagStr);
                        ReceiverRegistry.unregisterListener(tagStr);
                    }

                    container.post(new TaskRunnable(this, tagStr, vState, container, 21));
                    return;
                }
            }
        }

        // Reaching here means a reload, or a container holding some other banner. reloadPending
        // carries the reload decision into loadBanner. refreshPending makes loadBanner skip
        // requestLoad and requestShow and clear the session flag.
        putTag(holder.getEntry(), tagStr);
        holder.reloadPending = reload;
        holder.refreshPending = true;
        loadBanner(container.getContext(), holder, (AdLoadCallback) getOverlayListener(tagStr));
    }


    /**
     * Loads a banner for the request, reusing the cached banner while it is still valid.
     *
     * @param context  Context
     * @param request  banner request holder
     * @param callback load callback
     */
    public final void loadBanner(final Context context, final AdRequestHolder request, final AdLoadCallback callback) {
        final SdkState manager = AdManager.getInstance();
        if (!manager.isEnabled()) {
            if (callback != null) callback.onFailure(null);
            return;
        }


        if (request == null || request.getContainer() == null) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            if (callback != null) callback.onFailure(null);
            return;
        }

        // Without a network connection, report an error instead of loading.
        if (!NetworkChecker.isConnected()) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                BufferHelper.decode(new byte[]{}, new byte[]{});
                callback.onFailure(new MultiHandler(10));
            }
            return;
        }

        final Object tag = request.getContainer().getTag();
        // Auto-show is decided from the tag as it was before ensureViewTag. A container with no
        // tag or an empty tag gets mode 1 right away.
        final boolean isAutoShow = (tag == null || tag.toString().isEmpty());
        final String tagStr = ensureViewTag(request);
        BufferHelper.decode(new byte[]{}, new byte[]{});

        synchronized (lock) {
            // A tag that isModeActive reports as busy ends the call without invoking the callback.
            if (isModeActive(tagStr)) {
                return;
            }

            if (isAutoShow) {
                putMode(tagStr, 1);
            }

            getConfig().getClass();

            // For requests without an extra key, the first callback stored for a tag is kept, and
            // the shared listener reference follows the stored one.
            if (!request.hasExtraKey()) {
                if (getOverlayListener(tagStr) == null) {
                    putOverlayListener(tagStr, callback);
                }
                setOverlayListenerRef((AdLoadCallback) getOverlayListener(tagStr));
            }

            putViewEntry(tagStr, request);

            final AdPlacement tagId = request.getEntry();
            putTag(tagId, tagStr);

            // requestLoad runs only on a fresh load, not on a refresh started by resume.
            if (!request.refreshPending) {
                AdSessionManager.requestLoad(context, request.getEntry(), request.extra);
            }
            attachTagListener(request.getContainer());
        }

        final RemoteConfigHolder remoteConfigHolder = RemoteConfigHolder.instance;
        final BannerLoadCallbackImpl bannerLoadCallback = new BannerLoadCallbackImpl(this, callback, request, tagStr, 0);

        // The container is observed with a callback bound to this request and tag, which is what
        // resume later checks through isObserved.
        remoteConfigHolder.observe(request.getContainer(), bannerLoadCallback);

        manager.getSettings().getClass();


        final WeakReference<Context> contextRef = new WeakReference(context);
        // With fixed unit ids enabled, label slot 4 of the placement is overwritten with the
        // helper's decoded value before it is checked.
        if (manager.getSettings().useFixedUnitId()) {
            final String value = BufferHelper.decode(new byte[]{}, new byte[]{});
            final AdPlacement adPlacement = request.getEntry();
            adPlacement.putLabel(4, value);
        }

        final AdPlacement id = request.getEntry();
        // Loading needs a live context, a placement and a non-empty label in slot 4. Otherwise the
        // tag gets state code 2 and the callback gets a null failure.
        if (contextRef.get() != null && id != null && !TextUtils.isEmpty(id.getLabel(4))) {
            final BannerLoadListener nativeListener = new BannerLoadListener(this, callback, request, tagStr, contextRef, callback);

            final VisibilityStateImpl vState = (VisibilityStateImpl) getCachedTask(request.getEntry(), tagStr);
            final BannerView current = vState == null ? null : vState.banner;
            // Rebinding the cached banner's listener routes its later events to this request and
            // callback.
            if (current != null) {
                BufferHelper.decode(new byte[]{}, new byte[]{});
                current.setListener(nativeListener);
            } else {
                BufferHelper.decode(new byte[]{}, new byte[]{});
            }

            // A cached banner is reusable only when it has a size and a placement id and the
            // request has not expired.
            boolean bannerOk = current != null && current.getSize() != null && !TextUtils.isEmpty(current.getPlacementId()) && !isExpired(request);
            getConfig().getClass();

            if (bannerOk) {
                BufferHelper.decode(new byte[]{}, new byte[]{});
                if (!request.refreshPending) {
                    AdSessionManager.requestShow(context, request.getEntry(), request.extra);
                }

                // The cached banner is reloaded when a reload is pending or the state code is 2
                // (failed, as set below) or -1. Otherwise the existing VisibilityStateImpl is
                // reported through onLoaded with no network request.
                if (request.reloadPending || getStateCode(request.getEntry(), tagStr) == 2 || getStateCode(request.getEntry(), tagStr) == -1) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    createAndLoad(contextRef.get(), request, nativeListener);
                } else {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    final AdPlacement adPlacementHolder = request.getEntry();
                    if (pendingTasks.get(adPlacementHolder) == null) {
                        ReceiverRegistry.cancelPending(tagStr);
                        ReceiverRegistry.unregisterListener(tagStr);
                    }

                    if (getOverlayListener(tagStr) != null) {
                        ((AdLoadCallback) getOverlayListener(tagStr)).onLoaded(vState);
                    }
                }

                // On the reuse path the cached banner is attached whether it was reloaded or only
                // reported.
                if (request.getContainer() != null) {
                    attachBanner(request.getContainer(), vState);
                }
                return;
            }

            // FALSE marks a fresh load for this placement, which pause later clears. A refresh
            // removes the flag instead.
            if (!request.refreshPending) {
                sessionFlags.put(request.getEntry(), Boolean.FALSE);
            } else {
                sessionFlags.remove(request.getEntry());
            }


            synchronized (lock) {
                final AdPlacement adPlacement3 = request.getEntry();
                adPlacement3.resetCount(4);
                // A new banner is created unless a load is already in flight (state code 0) and no
                // reload is pending. In that case the listener is queued with putCallback to
                // receive the running load's result.
                if (request.reloadPending || getStateCode(request.getEntry(), tagStr) != 0) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    createAndLoad(contextRef.get(), request, nativeListener);
                    return;
                }
                BufferHelper.decode(new byte[]{}, new byte[]{});
                putCallback(request.getEntry(), nativeListener);
            }
            return;
        }


        BufferHelper.decode(new byte[]{}, new byte[]{});
        putStateCode(request.getEntry(), tagStr, 2);

        if (callback != null) {
            callback.onFailure(null);
        }
    }

    public final void createAndLoad(final Context context, final AdRequestHolder request, final BannerLoadListener nativeListener) {
        // If no internet, do not create/load banner — fire failure callback directly.
        if (!NetworkChecker.isConnected()) {
            // Decodes an obfuscated string whose value is not used.
            final byte[] data = {};
            final byte[] key = {};
            for (int pos = 0, k = 0; pos < data.length; pos++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[pos] ^= key[k];
            }
            new String(data, StandardCharsets.UTF_8);
            nativeListener.onBannerFailedToLoad(null, null);
            return;
        }

        // BannerView is built from an Activity, so any other Context falls through to the failure
        // below.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            final AdPlacement placementId = request.getEntry();
            final String bannerPlacement1 = placementId.getLabel(4);

            final UnityBannerSize adSize;
            // Size types 2, 3 and 5 give 300x250 and type 1 gives 320x50. Type 4 gives the screen
            // width in dp by 50, for example 1080 px / 2.625 density = 411 dp. Any other type
            // throws IllegalArgumentException before a banner is created.
            int i = request.size.type;
            switch (i) {
                case 1:
                    adSize = new UnityBannerSize(320, 50);
                    break;
                case 2:
                    adSize = new UnityBannerSize(300, 250);
                    break;
                case 3:
                    adSize = new UnityBannerSize(300, 250);
                    break;
                case 4:
                    // System resources give the default display's metrics, not those of the
                    // activity's window.
                    final android.content.res.Resources resources = android.content.res.Resources.getSystem();
                    final android.util.DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    final int widthPixels = displayMetrics.widthPixels;
                    final float density = displayMetrics.density;
                    final int widthDp = (int) (widthPixels / density);

                    adSize = new UnityBannerSize(widthDp, 50);
                    break;
                case 5:
                    adSize = new UnityBannerSize(300, 250);
                    break;
                default:
                    // Decodes the obfuscated exception message.
                    final byte[] data = {};
                    final byte[] key = {};
                    for (int pos = 0, k = 0; pos < data.length; pos++, k++) {
                        if (k >= key.length) {
                            k = 0;
                        }
                        data[pos] ^= key[k];
                    }
                    throw new IllegalArgumentException(new String(data, StandardCharsets.UTF_8));
            }

            final BannerView bannerView = new BannerView(activity, bannerPlacement1, adSize);
            final String tagStr = ensureViewTag(request);
            if (tagStr != null) {
                // Replaces any earlier entry for the same tag in bannerViews.
                bannerViews.put(tagStr, bannerView);
            }

            // Decodes an obfuscated string whose value is not used.
            final byte[] data = {};
            final byte[] key = {};
            for (int pos = 0, k = 0; pos < data.length; pos++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[pos] ^= key[k];
            }
            new String(data, StandardCharsets.UTF_8);
            request.getEntry().getLabel(4);
            // The listener is set before load so no load event can arrive unheard.
            bannerView.setListener(nativeListener);
            request.reloadPending = false;
            request.refreshPending = false;
            // Clears both request flags and drops any queued callback, since this new load now
            // serves the request.
            removeCallback(request.getEntry());
            synchronized (lock) {
                final long now = System.currentTimeMillis();
                final AdPlacement adPlacement = request.getEntry();
                // Records the load time in slot 4. resume compares the retryTime of slot 4 with
                // refreshIntervalMs to decide when to reload.
                adPlacement.setRetryTime(4, now);
                final String tag = ensureViewTag(request);
                putViewEntry(ensureViewTag(request), request);
                cancelPendingTask(request.getEntry());
                ReceiverRegistry.cancelPending(tag);
                ReceiverRegistry.unregisterListener(tag);
                // State code 0 marks the load as in flight. resume and loadBanner test it to avoid
                // starting a second load.
                putStateCode(request.getEntry(), tag, 0);
                request.reloadPending = false;
                putViewEntry(tag, request);
                // load starts inside the lock after all bookkeeping, so other locked paths see the
                // in-flight state.
                bannerView.load();
            }
            return;
        }

        // Decodes an obfuscated string whose value is not used.
        final byte[] data = {};
        final byte[] key = {};
        for (int pos = 0, k = 0; pos < data.length; pos++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[pos] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        // A banner needs an activity; the listener hears the failure as for no network.
        nativeListener.onBannerFailedToLoad(null, null);
    }

    public final void attachBanner(final ViewGroup container, final VisibilityStateImpl holder) {
        // With banners disabled in the config, attachBanner changes nothing.
        if (!getConfig().enabled) {
            return;
        }

        if (container == null) {
            // Decodes an obfuscated string whose value is not used.
            final byte[] data = {};
            final byte[] key = {};
            for (int pos = 0, k = 0; pos < data.length; pos++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[pos] ^= key[k];
            }
            new String(data, StandardCharsets.UTF_8);
            return;
        }
        if (holder == null) {
            // Decodes an obfuscated string whose value is not used.
            final byte[] data = {};
            final byte[] key = {};
            for (int pos = 0, k = 0; pos < data.length; pos++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[pos] ^= key[k];
            }
            new String(data, StandardCharsets.UTF_8);
            return;
        }

        BufferHelper.decode(new byte[]{}, new byte[]{});

        synchronized (lock) {
            BannerView bannerView = holder.banner;
            if (bannerView == null) {
                return;
            }

            final RemoteConfigHolder remoteConfigHolder = RemoteConfigHolder.instance;
            // Releases the container from remote config before the banner is shown in it.
            remoteConfigHolder.release(container);

            // An already attached banner is only re-registered, marked shown and given a
            // visibility check.
            if (isAttached(container, bannerView)) {
                BufferHelper.decode(new byte[]{}, new byte[]{});
                attachTagListener(container);
                holder.markShown();
                if (container.getTag() != null) {
                    AdRequestHolder holder2 = (AdRequestHolder) getViewEntry(container.getTag().toString());
                    if (holder2 != null) {
                        scheduleVisibilityCheck(holder2, container.getTag().toString(), holder);
                    }
                }
                return;
            }

            if (container.getTag() != null) {
                final String tagStr = container.getTag().toString();
                // A tag that isModeActive reports as busy leaves the container untouched.
                if (isModeActive(tagStr)) {
                    return;
                }
            }

            // An Android View may have only one parent, so the banner is detached from any earlier
            // container before being added here.
            final ViewGroup parentGroup = (ViewGroup) bannerView.getParent();
            if (parentGroup != null) {
                parentGroup.removeView(bannerView);
            }

            removeBannerViews(container);

            // The banner is added centered only if detaching succeeded, and only then is it marked
            // shown with a visibility check scheduled.
            if (bannerView.getParent() == null) {
                AdSessionManager.addCenteredView(container, bannerView);
                holder.markShown();
                if (container.getTag() != null) {
                    AdRequestHolder request = (AdRequestHolder) getViewEntry(container.getTag().toString());
                    if (request != null) {
                        scheduleVisibilityCheck(request, container.getTag().toString(), holder);
                    }
                }
            }

            final DispatchRunnable3 postRunnable = new DispatchRunnable3(20, container, bannerView);
            // DispatchRunnable3 code 20 is posted to run 50 ms later on the container's queue,
            // after the layout change.
            container.postDelayed(postRunnable, 50);

            container.setVisibility(View.VISIBLE);
            attachTagListener(container);
        }
    }

    public final void removeBannerViews(final ViewGroup container) {
        // Does nothing while banners are disabled in the config.
        if (!getConfig().enabled) {
            return;
        }
        if (container != null && container.getChildCount() > 0) {
            final int count = container.getChildCount();
            // Walks child indices counted before any removal and removes the BannerView children
            // it meets at those indices.
            for (int i = 0; i < count; i++) {
                final View child = container.getChildAt(i);
                if (child instanceof BannerView) {
                    container.removeView(child);
                }
            }
        }
    }

    @Override
    public final void destroy(final ViewGroup groupContainer) {
        BufferHelper.decode(new byte[]{}, new byte[]{});

        if (groupContainer == null || groupContainer.getTag() == null) {
            return;
        }
        // Tracking for the container stops before any state is cleared.
        ViewTracker.stop(groupContainer);

        final String tagStrCleared = groupContainer.getTag().toString();
        // Mode 3 is set at the start and removed at the end of destroy.
        putMode(tagStrCleared, 3);

        final AdRequestHolder holder;
        synchronized (this) {
            // The view entry is removed under this object's monitor, not under lock.
            holder = (AdRequestHolder) removeViewEntry(tagStrCleared);
        }
        detachTagListener(groupContainer);


        final RemoteConfigHolder remoteConfigHolder = RemoteConfigHolder.instance;
        remoteConfigHolder.release(groupContainer);
        VisibilityStateImpl vStateTemp = null;
        if (holder != null) {
            vStateTemp = (VisibilityStateImpl) getCachedTask(holder.getEntry(), tagStrCleared);
        }
        final VisibilityStateImpl vState = vStateTemp;
        // Without a request entry, only the banner found in the container is torn down: its
        // listener is cleared, it is destroyed and banner children are removed.
        if (holder == null) {

            final BannerView banner = findBanner(groupContainer);
            if (banner != null) {
                if (banner.getListener() != null && banner.getListener() instanceof BannerListener) {
                    ((BannerListener) banner.getListener()).getClass();
                }
                banner.setListener(null);
                banner.destroy();
                if (vState != null) {
                    vState.reset();
                }
            }

            removeBannerViews(groupContainer);
            return;
        }


        ReceiverRegistry.cancelPending(tagStrCleared);
        ReceiverRegistry.unregisterListener(tagStrCleared);

        final BannerView vsBannerView = vState == null ? null : vState.banner;

        getConfig().getClass();

        final ConcurrentHashMap cacheMap = bannerViews;
        // Shared resources are freed only when no other view entry refers to this placement. These
        // are the cached banner, the state's banner, queued callbacks, pending tasks and the tag
        // and state maps. Another container showing the same placement keeps them.
        if (!hasViewEntryFor(holder.getEntry())) {
            final BannerView cachedBanner = (BannerView) cacheMap.remove(tagStrCleared);
            if (cachedBanner != null) {
                if (cachedBanner.getListener() != null && cachedBanner.getListener() instanceof BannerListener) {
                    ((BannerListener) cachedBanner.getListener()).getClass();
                }
                cachedBanner.setListener(null);
                cachedBanner.destroy();
            }

            if (vsBannerView != null) {
                if (vsBannerView.getListener() != null && vsBannerView.getListener() instanceof BannerListener) {
                    ((BannerListener) vsBannerView.getListener()).getClass();
                }
                vsBannerView.setListener(null);
                final BannerView stateBanner = vState.banner;
                if (stateBanner != null) {
                    stateBanner.destroy();
                    vState.banner = null;
                }
                vState.reset();
            }

            removeCallback(holder.getEntry());
            cancelPendingTask(holder.getEntry());
            setOverlayListenerRef(null);
            BufferHelper.decode(new byte[]{}, new byte[]{});
            resetTag(holder.getEntry(), tagStrCleared);
            removeStateCode(holder.getEntry(), tagStrCleared);
            removeTag(holder.getEntry());
        } else {
            BufferHelper.decode(new byte[]{}, new byte[]{});
        }

        // The steps that follow run whether or not the placement was still shared. They clear this
        // tag's overlay listener, banner children, request and mode.
        removeOverlayListener(tagStrCleared);

        removeBannerViews(groupContainer);

        holder.reset();

        removeMode(tagStrCleared);

        pendingIndex = -1;
    }
}
