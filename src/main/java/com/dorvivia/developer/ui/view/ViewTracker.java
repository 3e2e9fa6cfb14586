package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Activity lifecycle tracker. It keeps ActivityTracker's current activity up to date and holds,
 * per activity, the layout listeners that ad containers register under their tag on the
 * activity's window (track/untrack). A destroyed activity's listeners are dropped. The static
 * helpers stop tracking a container whose banner is removed or destroyed, and redraw a container
 * after its children were reordered.
 */
public final class ViewTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Keys are weak, so an activity never reported as destroyed can still be collected along with
     * its map.
     */
    public final WeakHashMap<Activity, HashMap<String, ViewTreeObserver.OnGlobalLayoutListener>> listeners = new WeakHashMap<>();

    public ViewTracker() {
        // Registers itself globally; the latest instance made is the one used.
        ActivityTracker.viewTracker = this;
    }

    public final synchronized void track(Activity activity, String key, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Without a window there is no decor view to attach to.
        if (activity == null || activity.getWindow() == null || listener == null) {
            return;
        }
        // Untracking first makes a second track under the same key replace the old listener,
        // instead of leaving both registered on the observer.
        untrack(activity, key);
        // Registered on the decor view, so it hears every layout pass of the whole window.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
        HashMap<String, ViewTreeObserver.OnGlobalLayoutListener> byKey = this.listeners.get(activity);
        if (byKey == null) {
            byKey = new HashMap<>();
            this.listeners.put(activity, byKey);
        }
        byKey.put(key, listener);
    }

    public final synchronized void untrack(Activity activity, String key) {
        if (activity == null) {
            return;
        }
        HashMap<String, ViewTreeObserver.OnGlobalLayoutListener> byKey = this.listeners.get(activity);
        if (byKey == null) {
            return;
        }
        // null for an unknown key, and then there is nothing to detach.
        ViewTreeObserver.OnGlobalLayoutListener listener = byKey.remove(key);
        if (listener != null && activity.getWindow() != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * The banner in group is about to be removed: its tag is no longer tracked for the activity
     * of context.
     */
    public static void attach(Context context, ViewGroup group) {
        ViewTracker tracker = ActivityTracker.viewTracker;
        if (tracker == null || group == null || group.getTag() == null) {
            return;
        }
        // A view's context may wrap the activity, for example a themed context. Unwrapping stops
        // at the first Activity or at a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // An application context leads to no activity, so nothing is untracked.
        if (context instanceof Activity) {
            // The tag's toString must equal the key used in track, or nothing is removed.
            tracker.untrack((Activity) context, group.getTag().toString());
        }
    }

    public static void onBannerRemoved(Context context, ViewGroup group) {
        attach(context, group);
    }

    /**
     * group is being destroyed: its tag is no longer tracked.
     */
    public static void detach(ViewGroup group) {
        if (group != null) {
            attach(group.getContext(), group);
        }
    }

    public static void stop(ViewGroup group) {
        detach(group);
    }

    /**
     * Lays out and redraws group, so a new child order takes effect.
     */
    public static void refresh(ViewGroup group) {
        // requestLayout re-measures and re-positions the children; invalidate redraws the group.
        group.requestLayout();
        group.invalidate();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Held weakly, so the tracker never keeps a finished activity alive.
        ActivityTracker.current = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final synchronized void onActivityDestroyed(Activity activity) {
        // Removed first, so the map forgets the activity even when its window is already gone.
        HashMap<String, ViewTreeObserver.OnGlobalLayoutListener> byKey = this.listeners.remove(activity);
        if (byKey != null && activity.getWindow() != null) {
            ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
            for (Map.Entry<String, ViewTreeObserver.OnGlobalLayoutListener> entry : byKey.entrySet()) {
                observer.removeOnGlobalLayoutListener(entry.getValue());
            }
        }
        // Cleared only when this activity is still current; one resumed later stays current.
        if (ActivityTracker.getCurrentActivity() == activity) {
            ActivityTracker.current = null;
        }
    }
}
