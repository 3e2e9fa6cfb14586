package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.BaseActivity;

/**
 * Callback invoked with an activity, a flag and a result listener.
 */
public interface ActivityCallback {
    void handleActivity(BaseActivity activity, boolean flag, ResultListener code);
}
