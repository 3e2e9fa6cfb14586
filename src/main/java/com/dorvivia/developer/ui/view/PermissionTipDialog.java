package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * The location permission tip shown after a denied request (the location permission layout of
 * AppDialog type 1); its positive button hands over to listener.
 */
public final class PermissionTipDialog {
    public final Context context;
    public DialogActionListener listener;

    public PermissionTipDialog(Context context) {
        this.context = context;
    }

    public final void show() {
        AppDialog dialog = new AppDialog(context);
        // Read at each show(), so a listener set later only reaches dialogs shown afterwards.
        dialog.rightClickListener = listener;
        dialog.show();
    }
}
