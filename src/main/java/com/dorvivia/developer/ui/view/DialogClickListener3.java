/*
 * Click action for BatteryPermissionDialog, with one instance per button told apart by
 * switching_field. Both branches dismiss the dialog and log a battery_optimization_dialog_click
 * event.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.dorvivia.developer.caller.dialog.BatteryPermissionDialog;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener3 implements Function0 {
    // 0: close button, otherwise the turn-off button
    public final int switching_field;
    public final BatteryPermissionDialog dialog;

    public DialogClickListener3(BatteryPermissionDialog dialog, int i) {
        this.switching_field = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                BatteryPermissionDialog closeDialog = this.dialog;
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its state.
                closeDialog.dismissAllowingStateLoss();
                closeDialog.getListener();
                Analytics.logEventWithLabel("battery_optimization_dialog_click", "close");
                return Unit.INSTANCE;
            default:
                BatteryPermissionDialog permissionDialog = this.dialog;
                // The cast below needs this context to be a BaseActivity; any other host makes it
                // throw ClassCastException.
                Context requireContext = permissionDialog.requireContext();
                String[] permissions = {"android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"};
                // The request is made before the dialog is dismissed.
                // Only the close and turn_off labels tell the two clicks apart in the logs.
                ViewCallbackAdapter callback = new ViewCallbackAdapter(permissionDialog, 2);
                ((BaseActivity) requireContext).requestPermissions(permissions, false, PermissionHelper.callbackFor(permissions, callback, callback));
                permissionDialog.dismissAllowingStateLoss();
                Analytics.logEventWithLabel("battery_optimization_dialog_click", "turn_off");
                return Unit.INSTANCE;
        }
    }
}
