package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.dorvivia.developer.MyApp;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InitTask implements Runnable {
    public final int kind;
    public final PrimaryAdUnit owner;
    public final MyApp app;

    public final AdManager adManager;
    public final Activity hostActivity;
    public final ActionRunnable callback;

    public InitTask(PrimaryAdUnit primaryAdUnit, MyApp myApp, int i) {
        this.kind = i;
        this.owner = primaryAdUnit;
        this.app = myApp;
        this.adManager = null;
        this.hostActivity = null;
        this.callback = null;
    }

    /**
     * AdManager's initialization step (kinds 0 and 1, see run), for the host activity (may be null)
     * and the callback that hears the outcome.
     */
    public InitTask(AdManager adManager, MyApp myApp, Activity hostActivity, ActionRunnable callback, int i) {
        this.kind = i;
        this.owner = null;
        this.app = myApp;
        this.adManager = adManager;
        this.hostActivity = hostActivity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MyApp app = this.app;
        // AdManager's kinds: 0 runs off the main thread once its initialization has started, 1 waits
        // its turn on the main thread when it has not; both then go on with the initialization,
        // which reports to the callback itself.
        if (this.adManager != null) {
            this.adManager.initialize(app, this.hostActivity, this.callback);
            return;
        }
        // PrimaryAdUnit's kinds served an ad SDK's own settings and are kept in sdk-cases; nothing
        // is left for them to do here.
    }
}
