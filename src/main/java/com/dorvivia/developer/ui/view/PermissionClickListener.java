package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.dialog.PermissionDialog;

/**
 * The overlay-permission dialog's two buttons. Kind 0 (allow) hands the dialog to its confirm
 * listener, which opens the permission settings, then closes it; any other kind (close) closes it
 * and calls its dismiss callback.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final PermissionDialog dialog;

    public PermissionClickListener(PermissionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PermissionDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                // The listener reads the host activity from the dialog, so it runs before the
                // dialog is removed.
                if (dialog.listener != null) {
                    dialog.listener.accept(dialog);
                }
                // Closed even when no confirm listener is set.
                dialog.dismiss();
                return;
            // Any kind other than 0 acts as close.
            default:
                // Dismissed first, then the callback runs, so the callback sees the dialog already
                // closed.
                dialog.dismiss();
                if (dialog.helper != null) {
                    dialog.helper.invoke();
                }
                return;
        }
    }
}
