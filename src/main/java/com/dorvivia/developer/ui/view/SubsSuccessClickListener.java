package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.dialog.SubsSuccessDialog;

/**
 * Buttons of the subscription success dialog: kind 0 the number locator, kind 1 the real-time
 * locator. Each closes the dialog, then hands the choice to the dialog's helper, if any.
 */
public final class SubsSuccessClickListener implements View.OnClickListener {
    public final SubsSuccessDialog dialog;
    public final int kind;

    public SubsSuccessClickListener(SubsSuccessDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SubsSuccessDialog dialog = this.dialog;
        // Dismissing allows state loss, so a click that arrives after the host saved its state
        // does not throw.
        dialog.dismissAllowingStateLoss();
        SubsSuccessCallback helper = dialog.helper;
        // With no helper the click only closes the dialog.
        if (helper == null) {
            return;
        }
        // Kind 0 maps to the secondary action, the number locator. Every other kind goes to
        // primary.
        if (this.kind == 0) {
            helper.onSecondaryClick();
        } else {
            helper.onPrimaryClick();
        }
    }
}
