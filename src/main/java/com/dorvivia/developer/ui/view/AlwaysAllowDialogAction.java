/*
 * Holds a callback for the location "always allow" dialog, and actionType picks what it does.
 * Action 0 takes the pending bottom-sheet task off the listener activity's queue, dismisses the
 * dialog and logs "close". Any other action asks the host BaseActivity for
 * ACCESS_BACKGROUND_LOCATION, dismisses the dialog and logs "allow". Both paths return Unit.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.dialog.LocationPermissionAlwaysAllowDialog;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlwaysAllowDialogAction implements Function0 {
    public final int actionType;
    public final LocationPermissionAlwaysAllowDialog dialog;

    public AlwaysAllowDialogAction(LocationPermissionAlwaysAllowDialog locationPermissionAlwaysAllowDialog, int i) {
        this.actionType = i;
        this.dialog = locationPermissionAlwaysAllowDialog;
    }

    @Override
    public final Object invoke() {
        Unit unitValue;
        int i = this.actionType;
        // Only 0 selects the close path; every other value, not just 1, takes the allow path.
        if (i == 0) {
            LocationPermissionAlwaysAllowDialog locationPermissionAlwaysAllowDialog = this.dialog;
            Marker3 findListener = locationPermissionAlwaysAllowDialog.findListener();
            if (findListener != null) {
                // The cast throws ClassCastException if the listener is not a
                // RealTimeLocatorActivity.
                RealTimeLocatorActivity realTimeLocatorActivity = (RealTimeLocatorActivity) findListener;
                realTimeLocatorActivity.taskQueue.remove(realTimeLocatorActivity.showBottomSheetTask);
            }
            locationPermissionAlwaysAllowDialog.dismissAllowingStateLoss();
            Analytics.logEventWithLabel("allow_all_the_time_dialog_click", "close");
            unitValue = Unit.INSTANCE;
        } else {
            LocationPermissionAlwaysAllowDialog locationPermissionAlwaysAllowDialog2 = this.dialog;
            // requireContext throws if the dialog is not attached, and the cast requires the host
            // to be a BaseActivity.
            Context requireContext = locationPermissionAlwaysAllowDialog2.requireContext();
            String[] permissions = {"android.permission.ACCESS_BACKGROUND_LOCATION"};
            // The same BackPressHandler instance goes into both callback arguments, so it handles
            // either outcome of the request.
            BackPressHandler callback = new BackPressHandler(locationPermissionAlwaysAllowDialog2, 17);
            ((BaseActivity) requireContext).requestPermissions(permissions, false, PermissionHelper.callbackFor(permissions, callback, callback));
            // The dialog closes right after the request is issued, without waiting for the result;
            // allowing state loss lets this run even after state is saved.
            locationPermissionAlwaysAllowDialog2.dismissAllowingStateLoss();
            Analytics.logEventWithLabel("allow_all_the_time_dialog_click", "allow");
            unitValue = Unit.INSTANCE;
        }
        return unitValue;
    }
}
