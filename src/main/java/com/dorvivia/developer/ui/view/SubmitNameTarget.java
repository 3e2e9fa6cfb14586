package com.dorvivia.developer.ui.view;

import android.text.TextUtils;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.SignInActivity;

/**
 * Hears the sign-in reply for the sign-in screen: success keeps the account and moves on
 * (SignInResponseHandler); failure sets the screen back to logged out and shows the reason.
 */
public final class SubmitNameTarget extends SignInResponseHandler {
    public final SignInActivity activity;

    public SubmitNameTarget(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String message) {
        // The view model returns to logged out before the toast, whatever the message.
        this.activity.getViewModel().handleIntent(new LoginFailure(message));
        // A null or empty message falls back to the generic network error text.
        Toast.makeText(this.activity, TextUtils.isEmpty(message) ? this.activity.getString(R.string.network_error) : message, Toast.LENGTH_SHORT).show();
    }
}
