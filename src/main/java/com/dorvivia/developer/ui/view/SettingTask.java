/*
 * A Runnable whose mode selects one settings-screen action. Mode 0 checks VIP status and then
 * posts a new task in mode 2 or mode 3 to the UI thread. Mode 1 turns call blocking on. Mode 2 and
 * every other value update the subscription row.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;

public final class SettingTask implements Runnable {

    public final int mode;
    public final SettingActivity activity;

    public SettingTask(SettingActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SettingActivity activity = this.activity;
        switch (mode) {
            case 0:
                int unset = SettingActivity.UNSET;
                activity.getClass();
                // Mode 0 makes no view changes itself; it posts them through runOnUiThread, so it
                // may run off the main thread. A true result selects the subscriber view (mode 2),
                // and false selects the upgrade prompt (mode 3).
                if (VipSubscriptions.refreshVip()) {
                    activity.runOnUiThread(new SettingTask(activity, 2));
                    return;
                } else {
                    activity.runOnUiThread(new SettingTask(activity, 3));
                    return;
                }
            case 1:
                PreferenceHelper preferenceHelper = activity.settings;
                preferenceHelper.getClass();
                // Call blocking is only ever switched on here, never off. The switch is marked
                // selected to match, and the click is logged with the call_block_on label.
                PreferenceHelper.setEnabled(true);
                activity.binding.ivCallBlockSwitch.setSelected(true);
                Analytics.logEventWithLabel("settings_page_button_click", "call_block_on");
                return;
            // Subscriber view: plain subscription title, and the upgrade icon is hidden.
            case 2:
                activity.binding.subscriptionTitle.setText(R.string.subscription);
                activity.binding.upgradeIcon.setVisibility(View.GONE);
                return;
            // Every mode other than 0, 1 and 2 shows the upgrade prompt.
            default:
                activity.binding.subscriptionTitle.setText(R.string.upgrade_to_premium);
                activity.binding.upgradeIcon.setVisibility(View.VISIBLE);
                return;
        }
    }
}
