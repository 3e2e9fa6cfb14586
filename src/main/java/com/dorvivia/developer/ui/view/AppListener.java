package com.dorvivia.developer.ui.view;

import android.app.Activity;

/**
 * Told when the app comes to the foreground, with the activity that is being started.
 */
public interface AppListener {
    /**
     * activity is the one that is starting at that moment.
     */
    void onAppForeground(Activity activity);
}
