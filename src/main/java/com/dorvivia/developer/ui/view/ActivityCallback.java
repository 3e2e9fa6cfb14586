package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.BaseActivity;

/**
 * Callback invoked with an activity, a flag and a result listener (an ad source's full-screen
 * controller: the listener hears how the ad asked for ended).
 */
public interface ActivityCallback {
    void handleActivity(BaseActivity activity, boolean flag, AdResultListener code);
}
