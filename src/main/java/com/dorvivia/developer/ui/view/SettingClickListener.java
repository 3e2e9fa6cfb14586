/*
 * Handles clicks on the settings screen, with the option picking the action. Option 0 toggles call
 * blocking: when it is on, a confirm dialog is shown, and when it is off, permissions are
 * requested and a setup task runs. Option 1 opens feedback and option 2 opens the subscription
 * screen, each after logging analytics events. Any other option turns call blocking off. The
 * confirm dialog's positive action is a new instance with option 3, so turning blocking off only
 * happens after the user confirms.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int option;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        switch (option) {
            case 0:
                // The switch's selected state stands for "call blocking on".
                if (activity.binding.ivCallBlockSwitch.isSelected()) {
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.title = activity.getString(R.string.sure_turn_off_call_block);
                    dialog.message = activity.getString(R.string.sure_turn_off_call_block_desc);
                    dialog.negativeText = activity.getString(R.string.cancel);
                    dialog.positiveText = activity.getString(R.string.turn_off);
                    // Option 3 falls through to the default branch, which does the actual turning
                    // off.
                    dialog.listener = new SettingClickListener(activity, 3);
                    dialog.show();
                    return;
                } else {
                    // The second request and the task follow at once, not after this first request
                    // returns. On API 31 and above, READ_PHONE_STATE is requested and the task is
                    // handed to PermissionAction; below that, the task runs directly.
                    activity.requestPermissions(PermissionHelper.getRequiredPermissions(), true, new ActivityHolder(activity, 27));
                    SettingTask runnable = new SettingTask(activity, 1);
                    if (Build.VERSION.SDK_INT >= 31) {
                        activity.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, true, new PermissionAction(13, activity, runnable));
                        return;
                    } else {
                        runnable.run();
                        return;
                    }
                }
            case 1:
                int i = SettingActivity.UNSET;
                activity.getClass();
                Analytics.logEventWithLabel("settings_page_button_click", "feedback");
                Analytics.logEventWithLabel("feedback_page_display", "setting_page");
                // Started through feedbackLauncher so the result comes back to the activity.
                activity.feedbackLauncher.launch(new Intent(activity, FeedbackActivity.class));
                return;
            case 2:
                int i2 = SettingActivity.UNSET;
                activity.getClass();
                // The click label depends on whether a VIP subscription is already active.
                if (VipSubscriptions.vipActive) {
                    Analytics.logEventWithLabel("settings_page_button_click", "subscription");
                } else {
                    Analytics.logEventWithLabel("settings_page_button_click", "upgrade_to_premium");
                }
                Analytics.logEventWithLabel("subscription_page_entrance", "settings_page");
                Intent intent = new Intent(activity, SubscribeActivity.class);
                intent.putExtra("extra_from_show_two_btn", true);
                intent.putExtra("extra_from", "extra_from_setting");
                activity.startActivity(intent);
                return;
            default:
                activity.settings.getClass();
                // The preference is saved first, then the switch is updated to match.
                PreferenceHelper.setCallBlockEnabled(false);
                activity.binding.ivCallBlockSwitch.setSelected(false);
                Analytics.logEventWithLabel("settings_page_button_click", "call_block_off");
                return;
        }
    }
}
