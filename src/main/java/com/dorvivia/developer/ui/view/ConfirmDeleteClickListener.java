package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.dialog.ConfirmDeleteAllNumberHistoryDialog;

/**
 * Buttons of ConfirmDeleteAllNumberHistoryDialog: index 0 (delete) tells the dialog's listener to
 * delete everything, index 1 (cancel) only closes the dialog.
 */
public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final ConfirmDeleteAllNumberHistoryDialog dialog;
    public final int index;

    public ConfirmDeleteClickListener(ConfirmDeleteAllNumberHistoryDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only the delete button reports. Any other index just closes the dialog.
        if (index == 0) {
            ConfirmDeleteAllNumberHistoryDialogListener listener = dialog.getListener();
            // With no listener set, a delete tap only closes the dialog.
            if (listener != null) {
                listener.onConfirmDeleteAll();
            }
        }
        // Runs for both buttons, after the listener has been told.
        dialog.dismiss();
    }
}
