package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The buttons of UpdateDialogManager's plain update alert (AppDialog's own buttons use
 * ClickActionListener). Kind 0, the positive button: the presenter hears the upgrade click and the
 * update action is carried out. Kind 1, the negative button: the prompt closes unless the update
 * is forced.
 */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdateDialogManager manager;
    public final Activity activity;
    public final int kind;

    public UpdateClickListener(UpdateDialogManager manager, Activity activity, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UpdateDialogManager manager = this.manager;
        // Any kind other than 0 acts as the negative button.
        if (this.kind == 0) {
            // The listener is optional. The update action below runs whether or not it is set.
            if (manager.getUpdateListener() != null) {
                manager.getUpdateListener().onUpgradeClick();
            }
            manager.handleUpdateAction(this.activity, manager.updateInfo);
            return;
        }
        // The presenter hears the close when the dialog is dismissed (DismissDispatcher).
        if (!manager.isForced()) {
            // A forced update keeps the prompt open, so the negative button then does nothing.
            manager.dismissDialog(this.activity);
        }
    }
}
