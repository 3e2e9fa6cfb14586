/*
 * Click handler for a SubsSuccessDialog, where kind 0 picks the number-location action and any
 * other value picks the real-time locator. Each click dismisses the dialog, logs the
 * subscribe_success_dialog_click event labelled with the choice, then calls the matching
 * DialogActions method if the dialog has a helper.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.dialog.SubsSuccessDialog;

public final class SubscribeDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SubsSuccessDialog dialog;

    public SubscribeDialogClickListener(SubsSuccessDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SubsSuccessDialog dialog = this.dialog;
                dialog.dismiss();
                Analytics.logEventWithLabel("subscribe_success_dialog_click", "number_location");
                // helper may be null; the dialog is then only dismissed and the click is still
                // logged.
                DialogActions helper = dialog.helper;
                if (helper != null) {
                    helper.onNumberLocationClick();
                    break;
                }
                break;
            default:
                SubsSuccessDialog dialog2 = this.dialog;
                dialog2.dismiss();
                Analytics.logEventWithLabel("subscribe_success_dialog_click", "real_time_locator");
                // Same null rule as the first branch: without a helper, only the dismissal and the
                // log happen.
                DialogActions helper2 = dialog2.helper;
                if (helper2 != null) {
                    helper2.onRealTimeLocatorClick();
                    break;
                }
                break;
        }
    }
}
