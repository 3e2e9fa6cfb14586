package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.EnterCodeActivity;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;

/**
 * Hears the reply to an entered (or scanned) invitation code. A friend added goes back to the
 * locator map, which reloads its friends; a code the server refuses shows the server's message
 * (under the code field on the enter-code screen); a failure to reach the server shows the network
 * error.
 */
public final class EnterCodeTarget implements LocateResponseCallback {
    public final BaseActivity activity;

    public EnterCodeTarget(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String data) {
        // Only the enter-code screen has a submitting state. It is cleared before leaving so the
        // screen does not stay busy.
        if (this.activity instanceof EnterCodeActivity) {
            ((EnterCodeActivity) this.activity).setSubmitting(false);
        }
        Intent intent = new Intent(this.activity, RealTimeLocatorActivity.class);
        // CLEAR_TOP finishes the screens above a locator already in the back stack instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Tells the locator which screen started it.
        intent.putExtra("ARG_ACTIVITY_STARTER", this.activity.getClass().getName());
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public final void onError(String message) {
        if (this.activity instanceof EnterCodeActivity) {
            EnterCodeActivity enterCodeActivity = (EnterCodeActivity) this.activity;
            enterCodeActivity.setSubmitting(false);
            // A null message means the server could not be reached. Any text is the server's
            // refusal.
            if (message == null) {
                new EnterCodeFailureCoroutine(enterCodeActivity, null).invoke(null, null);
            } else {
                enterCodeActivity.getBinding().errorText.setVisibility(View.VISIBLE);
                enterCodeActivity.getBinding().errorText.setText(message);
                enterCodeActivity.getBinding().errorText.setSelected(true);
                // The selected states mark the code field as in error; the submit button is shown
                // unselected.
                enterCodeActivity.getBinding().etCode.setSelected(true);
                enterCodeActivity.getBinding().submit.setSelected(false);
            }
        } else {
            // Other screens show a toast with the server's message, or the network error when
            // there is none.
            Toast.makeText(this.activity, message == null ? this.activity.getString(R.string.network_error) : message, Toast.LENGTH_SHORT).show();
        }
    }
}
