/*
 * Handles the three buttons of the number-location retain dialog, with type choosing the action: 0
 * exits the page, 1 runs a search, and any other value closes. Each action reaches the
 * FindNumLocationActivity through the fragment's listener target, logs the choice under one
 * analytics event, and dismisses the dialog.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.databinding.ActivityFindNumLocationBinding;
import com.dorvivia.developer.caller.dialog.NumberLocationRetainDialogFragment;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RetainDialogClickListener implements View.OnClickListener {
    public final int type;
    public final NumberLocationRetainDialogFragment fragment;

    public RetainDialogClickListener(NumberLocationRetainDialogFragment numberLocationRetainDialogFragment, int i) {
        this.type = i;
        this.fragment = numberLocationRetainDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NumberLocationRetainDialogFragment numberLocationRetainDialogFragment = this.fragment;
                ActionHandler actionHandler = numberLocationRetainDialogFragment.getListener();
                // With no listener, the exit is skipped and nothing is logged, but the dialog is
                // still dismissed below.
                if (actionHandler != null) {
                    // The listener's target must be a FindNumLocationActivity, or the cast throws
                    // ClassCastException.
                    FindNumLocationActivity.exitPage((FindNumLocationActivity) actionHandler.target);
                    Analytics.logEventWithLabel("locator_retain_dialog_click", "exit");
                }
                numberLocationRetainDialogFragment.dismiss();
                return;
            case 1:
                NumberLocationRetainDialogFragment numberLocationRetainDialogFragment2 = this.fragment;
                ActionHandler actionHandler2 = numberLocationRetainDialogFragment2.getListener();
                if (actionHandler2 != null) {
                    FindNumLocationActivity findNumLocationActivity = (FindNumLocationActivity) actionHandler2.target;
                    ActivityFindNumLocationBinding activityFindNumLocationBinding = findNumLocationActivity.mBinding;
                    if (activityFindNumLocationBinding == null) {
                        // A missing binding throws UninitializedPropertyAccessException here, so
                        // search never runs without one; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Searches for whatever text is currently in the number field, passing the
                    // remaining arguments exactly as written.
                    FindNumLocationActivity.search(findNumLocationActivity, activityFindNumLocationBinding.etNumber.getText().toString(), null, null, 14);
                    Analytics.logEventWithLabel("locator_retain_dialog_click", "have_a_look");
                }
                numberLocationRetainDialogFragment2.dismiss();
                return;
            default:
                NumberLocationRetainDialogFragment numberLocationRetainDialogFragment3 = this.fragment;
                // Close only logs and dismisses when a listener exists; with a null listener the
                // click does nothing and the dialog stays open.
                if (numberLocationRetainDialogFragment3.getListener() != null) {
                    Analytics.logEventWithLabel("locator_retain_dialog_click", "close");
                    numberLocationRetainDialogFragment3.dismiss();
                    return;
                }
                return;
        }
    }
}
