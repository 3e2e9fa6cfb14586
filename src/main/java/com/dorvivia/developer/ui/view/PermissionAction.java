package com.dorvivia.developer.ui.view;

import android.app.Activity;

import com.dorvivia.developer.caller.ui.activity.SettingActivity;

/**
 * Runtime-permission result of the settings screen, acting once the permissions are held. Kind 0:
 * the caller ID switch, turned on once READ_CALL_LOG is granted. Kind 13: call blocking, turned on
 * by the given action once READ_PHONE_STATE is granted (API 31 and up). A denial changes nothing,
 * so the switch stays off.
 */
public final class PermissionAction implements PermissionCallback {
    public final int kind;
    public final Activity activity;
    public final Runnable action;

    public PermissionAction(SettingClickListener2 owner) {
        this.kind = 0;
        this.activity = owner.settingsActivity;
        this.action = null;
    }

    public PermissionAction(int kind, Activity activity, Runnable action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onDenied(String[] permissions) {
    }

    @Override
    public final void onFinished() {
        switch (this.kind) {
            case 0: {
                SettingActivity settingActivity = (SettingActivity) this.activity;
                // Throws NullPointerException here if settings is null, before anything is saved
                // or shown.
                settingActivity.settings.getClass();
                // The preference is saved before the switch is drawn as on, so the screen shows
                // only a stored state.
                PreferenceHelper.setCallerIdEnabled(true);
                settingActivity.binding.ivCallerIdSwitch.setSelected(true);
                Analytics.logEventWithLabel("settings_page_button_click", "caller_id_on");
                return;
            }
            // Every kind but 0, 13 included, runs the given action, so those kinds need a non-null
            // action.
            default:
                this.action.run();
                return;
        }
    }

    @Override
    public final void onDeniedForGood(String[] permissions) {
    }
}
