package com.dorvivia.developer.ui.view;

/**
 * Host of ConfirmDeleteAllNumberHistoryDialog (parent fragment or activity): told when the user
 * confirms deleting the whole number search history.
 */
public interface ConfirmDeleteAllNumberHistoryDialogListener {
    /**
     * Called before the dialog closes. The dialog is dismissed right after this either way.
     */
    void onConfirmDeleteAll();
}
