package com.dorvivia.developer.ui.view;

import android.view.View;

/**
 * The location permission AppDialog's buttons (type 1). Kind 0, the close icon: the dialog closes.
 * Kind 1, the positive button: the dialog closes and the caller's rightClickListener runs.
 */
public final class LocationPermissionClickListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final int kind;

    public LocationPermissionClickListener(AppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds dismiss the dialog first, so the caller's listener runs with it already
        // closed; a null listener only closes it.
        this.dialog.dismiss();
        if (this.kind == 1 && this.dialog.rightClickListener != null) {
            this.dialog.rightClickListener.onClick(view);
        }
    }
}
