package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Watches one activity for the ad code: bind picks the activity (an ad session's host), pause and
 * resume mark while an ad covers it. The binding ends when the bound activity is destroyed.
 */
public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public WeakReference<Activity> bound;
    public boolean paused;

    public final void bind(Activity activity) {
        // Held weakly, so the watcher never keeps a closed activity alive.
        this.bound = activity != null ? new WeakReference<>(activity) : null;
        // A new binding always starts not paused.
        this.paused = false;
    }

    public final void pause() {
        this.paused = true;
    }

    public final void resume() {
        this.paused = false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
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
    public final void onActivityDestroyed(Activity activity) {
        WeakReference<Activity> ref = this.bound;
        // Only the bound activity's destruction ends the binding. Once the reference is cleared,
        // no activity matches, and the binding stays until the next bind.
        if (ref != null && ref.get() == activity) {
            this.bound = null;
            this.paused = false;
        }
    }
}
