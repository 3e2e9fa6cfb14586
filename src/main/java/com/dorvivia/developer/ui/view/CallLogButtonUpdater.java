/*
 * Runnable that switches the call log activity's action button on or off. Mode 0 gives it the blue
 * background and enables it, and any other mode gives it the grey background and disables it.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity;

public final class CallLogButtonUpdater implements Runnable {
    public final int mode;
    public final CallLogActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CallLogActivity callLogActivity = activity;
                callLogActivity.binding.actionButton.setBackgroundResource(R.drawable.bg_blue_radius7);
                callLogActivity.binding.actionButton.setEnabled(true);
                return;
        }
        // Every mode other than 0 reaches this point, so both the background and the enabled state
        // change together.
        CallLogActivity callLogActivity = activity;
        callLogActivity.binding.actionButton.setBackgroundResource(R.drawable.bg_btn_grey);
        callLogActivity.binding.actionButton.setEnabled(false);
    }

    public CallLogButtonUpdater(CallLogActivity callLogActivity, int i) {
        // Mode is fixed at construction, so each instance always applies the same one of the two
        // states.
        this.mode = i;
        this.activity = callLogActivity;
    }
}
