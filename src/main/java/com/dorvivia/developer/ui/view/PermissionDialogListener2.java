package com.dorvivia.developer.ui.view;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.CallSettingActivity;

/**
 * Buttons of the settings screen's read-call-log dialog. Kind 0 (cancel) only shows a short toast
 * asking for the permission; any other kind (confirm) requests READ_CALL_LOG through the screen's
 * PermissionHelper, whose answer goes to ViewCallbackAdapter kind 4 (turns the incoming-call
 * feature on when granted, else the same toast).
 */
public final class PermissionDialogListener2 implements DialogInterface.OnClickListener {
    public final CallSettingActivity activity;
    public final int kind;

    public PermissionDialogListener2(CallSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CallSettingActivity activity = this.activity;
        // Cancel requests nothing, so the incoming-call feature stays off.
        if (this.kind == 0) {
            Toast.makeText(activity, R.string.please_turn_on_read_call_log_permission, Toast.LENGTH_SHORT).show();
            return;
        }
        // Force is true: if the permission is denied for good, the helper sets awaitingResult, so
        // the return from settings checks again; ViewCallbackAdapter kind 4 hears the outcome.
        activity.permissionHelper.request(new String[]{Manifest.permission.READ_CALL_LOG}, true, new ViewCallbackAdapter(activity, 4));
    }
}
