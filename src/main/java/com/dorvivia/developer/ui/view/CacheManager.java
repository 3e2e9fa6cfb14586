/*
 * Keeps per-slot ad bookkeeping and decides when ads load, refresh or are hidden. Loading goes
 * through the abstract loadAd, wrapped by loadAdThen and driven in sequence by loadNextAds.
 * Refreshing measures a slot's visible time against the settings' interval and either reloads at
 * once or posts a delayed task on the main thread. Visibility methods walk the current activity's
 * root windows and view trees and set ad views to GONE when a panel, open drawer or keyboard
 * covers them. Keys of the views hidden that way are kept in hiddenTags. The synchronized
 * accessors share the maps below under the instance lock, while hideAdViews locks the inherited
 * lock object.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class CacheManager extends BaseAdManager implements RecycleListener {

    /**
     * Holds at most one delayed refresh task per placement, so cancelPendingRunnable can remove it
     * from the main thread queue before a new one is posted.
     */
    public final HashMap pendingRunnables = new HashMap();
    /**
     * Filled by loadNextAds from the settings' request list; the first element is taken out and
     * loaded, and the rest stay queued here.
     */
    public final ArrayList pendingAds = new ArrayList();

    /**
     * Keys of ad views that hideViewIfCovered or updateDrawerVisibility set to GONE; a key is
     * removed again when its view is shown, and showAdIfReady lets a listed key through even if
     * its container is not shown.
     */
    public final ArrayList hiddenTags = new ArrayList();
    /**
     * Weak, so the registered listener can be garbage collected; getListener then returns null.
     */
    public WeakReference listenerRef = null;
    /**
     * Keyed by placement only: the loader-name parameters of the load-count methods are not used.
     */
    public final ArrayMap loadCounts = new ArrayMap();

    /**
     * Maps a loader name to its ViewEntry; hasHolderFor scans the values by reference.
     */
    public final HashMap viewHolders = new HashMap();

    public final HashMap adListeners = new HashMap();
    public final ArrayMap namedListeners = new ArrayMap();

    /**
     * Placement-to-tag map, cleared per placement when onRecycled fires.
     */
    public final ArrayMap tags = new ArrayMap();
    /**
     * Loader name to state number; an absent name reads as 0, 2 and 3 count as loading, and
     * showAdIfReady needs 1.
     */
    public final ArrayMap states = new ArrayMap();

    public boolean enabled;

    public CacheManager() {
        super(0);
        new ArrayMap();
        new ArrayMap();
        enabled = false;
    }

    /**
     * Subclasses start the actual request for the holder and report through the given listener.
     */
    public abstract void loadAd(AbstractStateHolder holder, OverlayListenerBase listener);

    public final void loadAdThen(AbstractStateHolder holder, Runnable callback) {

        // The callback is wrapped in a RunnableTask bound to this manager, so it runs through the
        // listener path rather than directly.
        OverlayListenerBase wrapper = new RunnableTask(this, callback, 0);
        loadAd(holder, wrapper);
    }

    public final void loadNextAds(Runnable afterAllLoaded) {
        byte[] arr = new byte[]{};
        byte[] arr2 = new byte[]{};
        for (int i = 0, s = 0; i < 15 && i < arr.length; ++i, ++s) {
            if (s >= 8) s = 0;
            arr[i] ^= arr2[s];
        }
        new String(arr, StandardCharsets.UTF_8);
        // Clearing first drops anything left from an earlier pass before the new request list is
        // copied in.
        pendingAds.clear();
        List containers = (List) getSettings().requests;
        // With no requests the callback runs at once on the calling thread, so the caller always
        // gets it once.
        if (containers.isEmpty()) {
            afterAllLoaded.run();
            return;
        }
        pendingAds.addAll(containers);
        AbstractStateHolder first = (AbstractStateHolder) pendingAds.remove(0);
        loadAdThen(first, afterAllLoaded);

    }

    public final void resetAndLoad(ViewEntry entry, String slotType, VisibilityState cache) {
        byte[] arr = new byte[]{};
        byte[] arr2 = new byte[]{};
        for (int i = 0, s = 0; i < 52 && i < arr.length; ++i, ++s) {
            if (s >= 8) s = 0;
            arr[i] ^= arr2[s];
        }
        new String(arr, StandardCharsets.UTF_8);

        // Zeroing the timer makes the next visible-time check count from scratch for the new ad.
        if (cache != null) {
            cache.accumulatedTime = 0L;
            cache.startTime = 0L;
            cache.counting = false;
        }


        // Both flags are set even when the view below is gone and no request is sent.
        entry.reloadPending = true;
        entry.refreshPending = true;


        // The listener is looked up by slot type; it may be null if none was registered under that
        // name.
        OverlayListenerBase overlayListener = getNamedListener(slotType);
        View target = entry.getView();

        // A detached entry or one without a context gets no request.
        if (target != null && target.getContext() != null) {
            Context ctx = target.getContext();
            requestAd(ctx, entry, overlayListener);
        }
    }

    public final void scheduleAdRefresh(ViewEntry entry, String slotType, VisibilityState cache) {
        // Without visibility data, or when the primary unit is off, nothing is scheduled.
        if (cache == null) return;
        if (!PrimaryAdUnit.instance.isEnabled()) return;
        TypedDelegate.placeholder.getInstance();
        long threshold = getRefreshInterval();
        long elapsed = cache.getVisibleTime();

        // Example: interval 30000 ms and 12000 ms visible gives a delay of 18000 ms; at 30000 ms
        // or more visible the ad reloads now.
        if (elapsed >= threshold) {
            byte[] arr = new byte[]{};
            byte[] arr2 = new byte[]{};
            for (int i = 0, s = 0; i < 97 && i < arr.length; ++i, ++s) {
                if (s >= 8) s = 0;
                arr[i] ^= arr2[s];
            }
            new String(arr, StandardCharsets.UTF_8);
            resetAndLoad(entry, slotType, cache);
        } else {
            long delay = threshold - elapsed;
            // Cancelling first keeps a single pending refresh per placement even when this runs
            // repeatedly.
            cancelPendingRunnable((AdPlacement) entry.placement);
            VisibilityState timedState = cache;
            DeferredTask refreshTask = new DeferredTask(this, entry, slotType, timedState, 0);
            MainThreadExecutor2.getInstance().postToMainThreadDelayed(refreshTask, delay);
            pendingRunnables.put((AdPlacement) entry.placement, refreshTask);
        }
    }

    /**
     * Refresh interval in milliseconds, taken from the current settings.
     */
    public final long getRefreshInterval() {
        return getSettings().refreshIntervalMs;
    }

    /**
     * Stops tracking the container under its tag string for the current activity; untagged
     * containers, empty tags or no tracker leave it untouched, and tracker errors are printed, not
     * thrown.
     */
    public final void onGroupDetached(ViewGroup container) {
        if (container == null || container.getTag() == null) return;

        String key = container.getTag().toString();

        Activity currentActivity = ActivityTracker.getCurrentActivity();
        if (key == null || key.isEmpty()) return;

        ViewTracker tracker = ActivityTracker.viewTracker;
        if (tracker == null) return;

        try {
            tracker.untrack(currentActivity, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a ViewTagCallback for the container's tag, only when the primary unit is on and
     * settings mode is not 0.
     */
    public final void loadAdForGroup(ViewGroup container) {
        if (!PrimaryAdUnit.instance.isEnabled()) return;
        if (getSettings().mode == 0) return;

        if (container == null || container.getTag() == null) return;

        String key = container.getTag().toString();

        if (key.isEmpty()) return;


        // Untracking first keeps a repeated call from leaving an older callback registered for the
        // same key.
        onGroupDetached(container);

        ViewTagCallback task = new ViewTagCallback(this, key, container, 0);

        Activity currentActivity = ActivityTracker.getCurrentActivity();
        if (key.isEmpty()) return;

        ViewTracker tracker = ActivityTracker.viewTracker;
        if (tracker == null) return;

        try {
            tracker.track(currentActivity, key, task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // An ad placement expires 50 minutes after its timestamp.
    public final boolean isExpired(AdPlacement cache) {
        // 3000000 ms is 50 minutes; the argument 1 is passed as given to getTimestamp.
        long elapsed = System.currentTimeMillis() - cache.getTimestamp(1);
        return elapsed >= 3000000L;
    }

    /**
     * Treats the window as having a keyboard when the decor view is more than 200 raw pixels
     * taller than its visible frame.
     */
    public final void checkKeyboardVisibility() {
        if (ActivityTracker.getCurrentActivity() == null) return;
        if (ActivityTracker.getCurrentActivity().getWindow() == null) return;

        View rootView = ActivityTracker.getCurrentActivity().getWindow().getDecorView();
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);

        int screenHeight = rootView.getHeight();
        // Example: decor height 2000 and visible frame top 0, bottom 1200 gives 800, which is over
        // 200, so ads are hidden.
        int keypadHeight = screenHeight - (rect.bottom - rect.top);

        if (keypadHeight > 200) hideAdViews();
    }

    public final synchronized int getStateValue(String key) {

        return states.get(key) == null ? 0 : (int) states.get(key);
    }

    // Makes sure the ad view carries a unique tag and returns it.
    public final String getViewTag(ViewEntry entry) {
        // Returns an empty string when the entry has no view.
        if (entry.getView() == null) {
            return "";
        }
        Object tag = entry.getView().getTag();
        // Only a null or empty-string tag is replaced; any other existing tag is kept and its
        // toString is returned.
        if (tag == null || tag.equals("")) {
            entry.getView().setTag(UUID.randomUUID().toString());
        }
        return entry.getView().getTag().toString();
    }

    /**
     * Expects a current activity with a window; unlike checkKeyboardVisibility it does not check
     * them for null.
     */
    public final void hideDrawerAds() {
        View rootView = ActivityTracker.getCurrentActivity().getWindow().getDecorView();
        androidx.drawerlayout.widget.DrawerLayout drawerLayout = findDrawerLayout(rootView);
        if (drawerLayout != null && (drawerLayout.isDrawerOpen(GravityCompat.START) || drawerLayout.isDrawerOpen(GravityCompat.END))) {
            hideAdViews();

        }
    }

    /**
     * Calls hideAdViews once for each root window whose type is not an application panel; panel
     * windows are skipped and an empty map does nothing.
     */
    public final void hideAdsIfNotOverlay() {
        HashMap<WindowManager.LayoutParams, View> windowMap = ActivityTracker.getRootViewMap(ActivityTracker.getCurrentActivity());
        if (windowMap.isEmpty()) return;
        for (Map.Entry<WindowManager.LayoutParams, View> entry : windowMap.entrySet()) {
            WindowManager.LayoutParams param = entry.getKey();
            if (param.type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) continue;
            hideAdViews();
        }
    }

    /**
     * True if target is parent itself or any descendant, searched depth-first.
     */
    public final boolean containsView(View parent, View target) {
        if (parent == target) return true;
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            if (group.indexOfChild(target) >= 0) return true;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsView(group.getChildAt(i), target)) return true;
            }
        }
        return false;
    }

    /**
     * Compares the full class name from getName, so a simple name never matches.
     */
    public final boolean containsViewOfClass(View root, String className) {
        if (root.getClass().getName().equals(className)) return true;

        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsViewOfClass(group.getChildAt(i), className)) return true;
            }
        }
        return false;
    }

    /**
     * Panels are checked for overlap with the target; any other window only marks the target as
     * being inside it.
     */
    public final void hideViewIfCovered(HashMap<WindowManager.LayoutParams, View> windowMap, View targetView, String key) {
        if (targetView == null || key == null || key.isEmpty()) {
            byte[] arr = new byte[]{};
            byte[] arr2 = new byte[]{};
            for (int i = 0, s = 0; i < 45 && i < arr.length; ++i, ++s) {
                if (s >= 8) s = 0;
                arr[i] ^= arr2[s];
            }
            new String(arr, StandardCharsets.UTF_8);
            return;
        }

        boolean inWindow = false;
        if (!windowMap.isEmpty()) {
            for (Map.Entry<WindowManager.LayoutParams, View> entry : windowMap.entrySet()) {
                WindowManager.LayoutParams params = entry.getKey();

                if (params.type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                    View overlayView = entry.getValue();
                    Rect overlayBounds = new Rect();
                    overlayView.getGlobalVisibleRect(overlayBounds);

                    Rect targetBounds = new Rect();
                    targetView.getGlobalVisibleRect(targetBounds);

                    // Example: panel bounds (0,0,100,100) and target (50,50,150,150) intersect, so
                    // the target is hidden at once and the loop stops.
                    if (Rect.intersects(overlayBounds, targetBounds)) {
                        if (!hiddenTags.contains(key)) hiddenTags.add(key);
                        targetView.setVisibility(View.GONE);
                        return;
                    }

                } else if (containsView(entry.getValue(), targetView)) {
                    // Shown only after every panel has been checked for covering it.
                    inWindow = true;
                }
            }
        }
        // A target found in no window, including when the map is empty, falls through and is
        // hidden.
        if (inWindow) {
            hiddenTags.remove(key);
            targetView.setVisibility(View.VISIBLE);
            return;
        }

        if (!hiddenTags.contains(key)) hiddenTags.add(key);
        targetView.setVisibility(View.GONE);
    }

    /**
     * Hides contentView while a drawer of the activity's DrawerLayout is open, unless the view is
     * inside the drawer panel; in every other case the view is shown.
     */
    public final void updateDrawerVisibility(Activity activity, View contentView, String key) {
        if (activity == null || contentView == null || key == null || key.isEmpty()) {
            byte[] arr = new byte[]{};
            byte[] arr2 = new byte[]{};
            for (int i = 0, s = 0; i < 42 && i < arr.length; ++i, ++s) {
                if (s >= 8) s = 0;
                arr[i] ^= arr2[s];
            }
            new String(arr, StandardCharsets.UTF_8);
            return;
        }

        View rootView = activity.getWindow().getDecorView();
        DrawerLayout drawerLayout = findDrawerLayout(rootView);


        boolean shouldHide = false;


        if (drawerLayout != null && containsView(drawerLayout, contentView)) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START) || drawerLayout.isDrawerOpen(GravityCompat.END)) {
                // Hidden unless the view sits inside the drawer panel itself.
                shouldHide = true;
                try {
                    byte[] arr = new byte[]{};
                    byte[] arr2 = new byte[]{};
                    for (int i = 0, s = 0; i < 28 && i < arr.length; ++i, ++s) {
                        if (s >= 8) s = 0;
                        arr[i] ^= arr2[s];
                    }
                    // The method name is built from the byte arrays above and looked up on
                    // DrawerLayout with a View parameter; its int result is read as the child's
                    // gravity.
                    Method m = DrawerLayout.class.getDeclaredMethod(new String(arr, StandardCharsets.UTF_8), View.class);
                    m.setAccessible(true);

                    for (int i = 0; i < drawerLayout.getChildCount(); i++) {
                        View child = drawerLayout.getChildAt(i);
                        int gravity = (int) m.invoke(drawerLayout, child);

                        // The first child with a left, start, right or end gravity is taken as the
                        // drawer panel.
                        if (gravity == Gravity.LEFT ||
                            gravity == GravityCompat.START ||
                            gravity == Gravity.RIGHT ||
                            gravity == GravityCompat.END) {

                            shouldHide = !containsView(child, contentView);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // If the lookup or call fails, shouldHide keeps the true set above, so the
                    // view is hidden.
                    e.printStackTrace();
                }
            }
        }

        if (shouldHide) {
            if (!hiddenTags.contains(key)) hiddenTags.add(key);
            contentView.setVisibility(View.GONE);
        } else {
            hiddenTags.remove(key);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets visible root views to GONE when their simple class name contains one name built by
     * BufferHelper.xor and their tree holds a view whose full class name equals another.
     */
    public final void hideAdViews() {
        if (getSettings().mode == 0) return;
        if (ActivityTracker.getCurrentActivity() == null) return;
        if (ActivityTracker.getRootViews(ActivityTracker.getCurrentActivity()).isEmpty()) return;

        synchronized (lock) {
            ArrayList<View> removedViews = ActivityTracker.getRootViews(ActivityTracker.getCurrentActivity());
            // Read again inside the lock, since the list may have changed after the check above.
            if (removedViews.isEmpty()) return;

            for (View v : removedViews) {
                if (v.getClass().getSimpleName().contains(BufferHelper.xor(new byte[]{}, new byte[]{}))) {
                    if (containsViewOfClass(v, BufferHelper.xor(new byte[]{}, new byte[]{})) && v.getVisibility() == View.VISIBLE) {
                        v.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Returns the placement's stored ad if present; otherwise it looks for the same placement
     * object in cachedAds, stores a non-null match and returns it, else null.
     */
    public final TaskHandle findAd(AdPlacement cache, String loaderName) {
        if (cache == null) {
            return null;
        }
        if (getStoredAd(cache) != null) {
            return getStoredAd(cache);
        }
        for (Map.Entry entry : (Set<Map.Entry>) cachedAds.entrySet()) {
            if (cache == entry.getKey() && entry.getValue() != null) {
                storeAd(cache, (TaskHandle) entry.getValue());
                return (TaskHandle) entry.getValue();
            }
        }
        return null;
    }

    /**
     * Depth-first in child order, returning the first DrawerLayout found, possibly root itself.
     */
    public final DrawerLayout findDrawerLayout(View root) {
        if (root == null) return null;

        if (root instanceof DrawerLayout) {
            return (DrawerLayout) root;
        }

        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                DrawerLayout found = findDrawerLayout(child);
                if (found != null) return found;
            }
        }
        return null;
    }

    public final synchronized boolean hasHolderFor(AdPlacement cache) {
        for (Map.Entry entry : (Set<Map.Entry>) viewHolders.entrySet()) {
            ViewEntry holder = (ViewEntry) entry.getValue();
            if ((AdPlacement) holder.placement == cache) {
                return true;
            }
        }
        return false;
    }

    public final boolean isOutdated(ViewEntry holder) {
        // A missing holder or placement counts as outdated, so callers reload; otherwise the same
        // 50-minute rule as isExpired applies.
        if (holder == null || (AdPlacement) holder.placement == null) return true;

        long elapsed = System.currentTimeMillis() - ((AdPlacement) holder.placement).getTimestamp(1);
        return elapsed >= 3000000L;

    }

    public final synchronized boolean isLoadingState(String nodeName) {
        return getStateValue(nodeName) == 2 || getStateValue(nodeName) == 3;

    }
    public final synchronized void putState(String loaderName, int state) {

        states.put(loaderName, state);
    }
    /**
     * The loader name is not used; the ad is stored per placement.
     */
    public final synchronized void putAd(AdPlacement cache, String loaderName, TaskHandle ad) {

            storeAd(cache, ad);
    }


    public final synchronized void putHolder(String loaderName, ViewEntry holder) {

        viewHolders.put(loaderName, holder);
    }

    public final synchronized ViewEntry getHolder(String loaderName) {

        return (ViewEntry) viewHolders.get(loaderName);
    }

    public final synchronized ViewEntry removeHolder(String loaderName) {

        return (ViewEntry) viewHolders.remove(loaderName);
    }

    public final synchronized void putAdListener(AdPlacement cache, AdListener listener) {

        if (adListeners != null) {
            adListeners.put(cache, listener);
        }
    }

    public final synchronized AdListener getAdListener(AdPlacement cache) {

        return (AdListener) adListeners.get(cache);
    }
    public final synchronized void removeAdListener(AdPlacement cache) {

        adListeners.remove(cache);
    }

    public final synchronized void removeLoadCount(AdPlacement cache, String loaderName) {

        loadCounts.remove(cache);
    }
    public final synchronized void putLoadCount(AdPlacement cache, String loaderName, int count) {

        loadCounts.put(cache, count);


    }
    /**
     * Returns -1 when the placement has no count, which tells that apart from a stored 0.
     */
    public final synchronized int getLoadCount(AdPlacement cache, String loaderName) {

        if ( loadCounts.get(cache) == null ) return -1;
        return (int) loadCounts.get(cache);

    }

    public final synchronized void putNamedListener(String loaderName, OverlayListenerBase listener) {
        if (namedListeners != null) {
            namedListeners.put(loaderName, listener);
        }
    }

    public final synchronized void putTagFor(AdPlacement cache, String tagName) {

        tags.put(cache, tagName);
    }

    public final synchronized void removeTagFor(AdPlacement cache) {

        tags.remove(cache);
    }

    public final synchronized String getTagFor(AdPlacement cache) {

        return (String) tags.get(cache);
    }


    public final synchronized OverlayListenerBase getListener() {



        return listenerRef == null ? null : (OverlayListenerBase) listenerRef.get();

    }

    public final synchronized void setListener(OverlayListenerBase listener) {

        listenerRef = new WeakReference(listener);
    }

    public final synchronized void removeState(String loaderName) {

        states.remove(loaderName);
    }

    public final synchronized OverlayListenerBase getNamedListener(String loaderName) {

        return (OverlayListenerBase) namedListeners.get(loaderName);
    }

    public final synchronized void removeNamedListener(String loaderName) {

        namedListeners.remove(loaderName);
    }

    /**
     * Only the placement's stored ad is dropped; the loader name is not used.
     */
    public final synchronized void releaseAd(AdPlacement cache, String loaderName) {

        removeStoredAd(cache);
    }


    public final synchronized void cancelPendingRunnable(AdPlacement cache) {
        if (pendingRunnables.get(cache) != null) {
            byte[] arr = new byte[]{};
            byte[] arr2 = new byte[]{};
            for ( int i = 0 , s = 0, m = arr.length , n = arr2.length ; i < m ;++i , ++ s) {
                if (s >= n) s = 0;
                arr[i] ^= arr2[s];
            }
            new String(arr, StandardCharsets.UTF_8);
            // The task is taken off the main thread queue before its map entry is dropped.
            MainThreadExecutor2.getInstance().removeMainThreadCallback((Runnable) pendingRunnables.get(cache));
            pendingRunnables.remove(cache);

        }
    }

    /**
     * A recycled placement loses its tag mapping.
     */
    @Override
    public final void onRecycled(AdPlacement cache) {
        removeTagFor(cache);
    }

    /**
     * Posts the display task only when settings mode is not 0, there is a current activity, a
     * container and a holder, and the loader's state is 1.
     */
    public final void showAdIfReady(ViewGroup container, String loaderName) {
        if (getSettings().mode == 0) return;

        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) return;
        if (container == null) return;

        ViewEntry holder = getHolder(loaderName);
        if (holder == null) return;

        // An existing container reference is kept; the given container is used only if the holder
        // has none.
        if (holder.getContainer() == null) {
            holder.containerRef = new WeakReference(container);
        }

        if (getStateValue(loaderName) != 1) return;

        // A key in hiddenTags passes even when its container is not shown, since a hidden view
        // never reports as shown.
        if (!hiddenTags.contains(loaderName) && !holder.getContainer().isShown()) {
            return;
        }

        // A 0 ms delay still defers the task to a later pass of the main thread loop.
        MainThreadExecutor2.getInstance().postToMainThreadDelayed(new ActionRunnable2(this, holder, loaderName, 0), 0L);
    }
}
