package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.friend.SignInActivity;

/**
 * The sign-in screen's buttons: kind 0 goes back, 1 submits the name, any other kind clears the
 * name field.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int kind;

    public SignInClickListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Going through the dispatcher runs any registered back callbacks, just as the
                // system back does.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                this.activity.submitName();
                return;
            // Every kind other than 0 and 1 clears the field.
            default:
                this.activity.getBinding().etName.setText("");
                return;
        }
    }
}
