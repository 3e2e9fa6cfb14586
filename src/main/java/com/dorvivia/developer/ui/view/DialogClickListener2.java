/*
 * Click handler for an AppDialog: mode 0 runs the Runnable kept in the dialog's extra field and
 * then dismisses, and any other mode only dismisses.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final AppDialog dialog;

    public DialogClickListener2(AppDialog appDialog, int i) {
        this.mode = i;
        this.dialog = appDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // extra must hold a Runnable, or the cast throws before dismiss is reached.
                AppDialog appDialog = this.dialog;
                ((Runnable) appDialog.extra).run();
                appDialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
