package com.dorvivia.developer.ui.view;

import android.view.inputmethod.InputMethodManager;

/**
 * Run a moment after IsdCodeDialog is created with focusOnShow (kind 21): opens the keyboard on
 * the dialog's search box.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final IsdCodeDialog dialog;
    public final InputMethodManager inputMethodManager;

    public MultiTaskRunnable(int kind, IsdCodeDialog dialog, InputMethodManager inputMethodManager) {
        this.kind = kind;
        this.dialog = dialog;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {
        // When there is no input method service, nothing is shown and nothing fails.
        if (this.inputMethodManager != null) {
            // Flag 0 asks for neither an implicit nor a forced show. This runs with a delay so the
            // search box is attached when asked.
            this.inputMethodManager.showSoftInput(this.dialog.searchEdit, 0);
        }
    }
}
