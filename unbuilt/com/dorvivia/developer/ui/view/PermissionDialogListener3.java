package com.dorvivia.developer.ui.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;

public final class PermissionDialogListener3 implements DialogInterface.OnClickListener {
    public final int kind;
    public final PermissionCallback parent;

    public PermissionDialogListener3(PermissionCallback permissionDialog, int kind) {
        this.kind = kind;
        this.parent = permissionDialog;
    }

    /**
     * Kind 0 only shows a short toast (duration 0 is LENGTH_SHORT) asking for the call log
     * permission. Any other kind opens this app's system details settings page.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind != 0) {
            PermissionCallback parent = this.parent;
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + parent.owner.host.context.getPackageName()));
                parent.owner.host.startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return;
        }
        Toast.makeText(this.parent.owner.host.context, R.string.please_turn_on_read_call_log_permission, 0).show();
    }
}
