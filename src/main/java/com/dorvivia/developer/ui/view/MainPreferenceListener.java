package com.dorvivia.developer.ui.view;

import android.content.SharedPreferences;

import com.dorvivia.developer.caller.ui.activity.MainViewModel;

/**
 * Keeps MainViewModel's user id in step with the "user_id" entry of the package-named preferences
 * (set by sign-in).
 */
public final class MainPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MainViewModel viewModel;

    public MainPreferenceListener(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to other keys are ignored. A removed user_id entry reads back as null, and the
        // view model gets null.
        if ("user_id".equals(key)) {
            viewModel.setUserId(sharedPreferences.getString("user_id", null));
        }
    }
}
