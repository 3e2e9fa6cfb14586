package com.dorvivia.developer.ui.view;

import android.app.Activity;

/**
 * AdManager's app listener (kind 1, registered by AdManager.configure): when the app comes to the
 * foreground while AdManager is the chosen source, its app-open ad (the ResponseCache settings:
 * placement and excluded activities) is shown over the activity being started when one is loaded;
 * otherwise one load is asked for, for the next time. A failed load is not retried from here.
 */
public final class LifecycleEvent implements AppListener {
    public final int kind;

    public LifecycleEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAppForeground(Activity activity) {
        AdManager source = AdManager.instance;
        // Nothing happens unless AdManager is the source TimeUtils has chosen and AdManager is
        // enabled.
        if (TimeUtils.instance != source || !source.isEnabled()) {
            return;
        }
        ResponseCache settings = source.getConfig().getAudioConfig();
        // Activities on the excluded list never get the app-open ad, even when one is already
        // loaded.
        if (settings == null || settings.placement == null || settings.excluded.contains(activity.getClass())) {
            return;
        }
        SecondaryAdManager manager = SecondaryAdManager.getInstance();
        if (manager.isAdLoaded(settings.placement)) {
            manager.showCached(activity, settings.placement, true, null);
        } else {
            // The load is given the application context, not the activity being started, which may
            // finish first.
            manager.load(activity.getApplicationContext(), settings.placement);
        }
    }
}
