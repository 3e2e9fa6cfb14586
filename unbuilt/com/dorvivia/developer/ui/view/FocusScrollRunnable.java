/*
 * A Runnable that gives focus to a dialog's focus target and scrolls its list to a stored
 * position.
 */
package com.dorvivia.developer.ui.view;

public final class FocusScrollRunnable implements Runnable {
    public final DialogListController owner;
    public final int position;

    public FocusScrollRunnable(DialogListController controller, int i5) {
        this.owner = controller;
        this.position = i5;
    }

    @Override
    public final void run() {
        // controller.dialog must be an AlertDialogWrapper, or the casts below throw
        // ClassCastException.
        DialogListController controller = this.owner;
        ((AlertDialogWrapper) controller.dialog).focusTarget.requestFocus();
        ((AlertDialogWrapper) controller.dialog).layout.recyclerView.scrollToPosition(this.position);
    }
}
