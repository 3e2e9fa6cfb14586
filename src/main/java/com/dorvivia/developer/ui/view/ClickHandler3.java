/*
 * Handles clicks from the settings screen as a Kotlin one-argument function, choosing its
 * behaviour from the action code fixed at construction. Action 0 shares a store link for the app
 * through the system chooser, and every other code opens the rating dialog. Both paths log a
 * settings-button analytics event and return null.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.dialog.RateDialogFragment;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;
import kotlin.jvm.functions.Function1;

public final class ClickHandler3 implements Function1 {
    public final SettingActivity activity;

    public final int action;

    public ClickHandler3(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingActivity settingActivity = this.activity;
        int action = this.action;
        // The argument is the clicked view, and any other type makes this cast throw
        // ClassCastException.
        View it = (View) obj;
        switch (action) {
            case 0: {
                SettingActivity settingActivity2 = settingActivity.activity2;
                // The share text starts with the localized share description followed by a fixed
                // store link. Inside the try block it gains a newline and a second link built from
                // the running package name.
                StringBuilder shareText = new StringBuilder().append(settingActivity.getString(R.string.share_des)).append("https://play.google.com/store/apps/details?id=com.dorvivia.caller.id.phone.number.location");
                int i = Defaults.DEFAULT_VALUE;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", settingActivity2.getResources().getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", shareText.append("\n").append("https://play.google.com/store/apps/details?id=" + settingActivity2.getPackageName()).toString());
                    // Wrapping the intent in a chooser lets the user pick the target app. Any
                    // exception from building or starting it is only printed, so the share event
                    // below is still logged.
                    settingActivity2.startActivity(Intent.createChooser(intent, "Share to"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Analytics.logEventWithLabel("settings_page_button_click", "share");
                return null;
            }
            default: {
                int i2 = SettingActivity.mSelectIndex;
                Analytics.logEventWithLabel("settings_page_button_click", "give_5_stars");
                DialogFragment rateDialogFragment = new RateDialogFragment();
                Analytics.logEventWithLabel("rating_popup_display", "setting_page");
                // The dialog is attached to this activity's fragment manager under a fixed tag.
                rateDialogFragment.show(settingActivity.getSupportFragmentManager(), "RateDialogFragment");
                return null;
            }
        }
    }
}
