package com.dorvivia.developer.ui.view;

import android.content.DialogInterface;

import com.dorvivia.developer.caller.dialog.PermissionDialog;

/**
 * Back-press cancel of a dialog fragment; kind selects the dialog. Kind 0: the overlay-permission
 * dialog, whose cancel counts as its close button and calls its dismiss callback. Kind 1: the
 * subscription-success dialog, whose cancel only closes it.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object dialog;

    public DialogCancelListener(Object dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                PermissionDialog permissionDialog = (PermissionDialog) this.dialog;
                // helper is null when no dismiss callback was given. The cancel then only closes
                // the dialog.
                if (permissionDialog.helper != null) {
                    permissionDialog.helper.invoke();
                }
                return;
            }
            default:
                // Kind 1 and any other kind add nothing to the dialog's own cancel.
                return;
        }
    }
}
