package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dorvivia.developer.MyApp;

import java.util.ArrayList;

/**
 * Follows the app's activities for MyApp. startedCount counts started activities and
 * resumedCount resumed ones. The first start after the app was stopped sets appState 2 and
 * tells MyApp's listeners; the first resume after a pause sets appState 3. When the last activity
 * pauses, MyApp.stopRunnable runs 700 ms later and, unless an activity resumed meanwhile, marks
 * the app paused (MyApp.onAppPaused, appState 4) and stopped (MyApp.onAppStopped, appState 5).
 */
public final class ActivityLifecycleHook implements Application.ActivityLifecycleCallbacks {
    public final MyApp app;

    public ActivityLifecycleHook(MyApp app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        MyApp app = this.app;
        app.startedCount++;
        // Only a start that lifts the count from 0 to 1 while a stop is pending counts as coming
        // to the foreground.
        if (app.startedCount == 1 && app.stopPending) {
            app.stopPending = false;
            MyApp.appState = 2;
            // A copy is walked, so listeners may add or remove themselves while being told.
            for (AppListener listener : new ArrayList<AppListener>(app.listeners)) {
                listener.onAppForeground(activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        MyApp app = this.app;
        app.currentActivity = activity;
        app.resumedCount++;
        if (app.resumedCount == 1) {
            // Without canStop, the delayed stop from the last pause is still queued. Cancelling it
            // means moving between screens never marks the app paused.
            if (app.canStop) {
                app.canStop = false;
                MyApp.appState = 3;
            } else {
                app.mainHandler.removeCallbacks(app.stopRunnable);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        MyApp app = this.app;
        app.resumedCount--;
        if (app.resumedCount == 0) {
            // The 700 ms give the next activity time to resume when switching screens, so a screen
            // change does not look like leaving the app.
            app.mainHandler.postDelayed(app.stopRunnable, 700L);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.app.startedCount--;
        // MyApp is told on every stop, after the count has been lowered.
        this.app.onAppStopped();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the activity still held as current is cleared, so a newer resumed activity stays.
        if (this.app.currentActivity == activity) {
            this.app.currentActivity = null;
        }
    }
}
