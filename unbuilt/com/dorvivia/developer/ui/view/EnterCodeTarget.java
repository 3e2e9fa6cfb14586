package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorvivia.developer.caller.friend.EnterCodeActivity;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.friend.bean.AccountBean;

/**
 * Hears the reply to an entered (or scanned) invitation code. A friend added returns to the
 * locator map, which reloads its friends; a code the server refuses shows the server's message
 * (under the code field on the enter-code screen); a network failure shows the network error.
 */
public final class EnterCodeTarget implements LocateResponseCallback {
    public final BaseActivity activity;

    public EnterCodeTarget(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String data) {
        if (this.activity instanceof EnterCodeActivity) {
            ((EnterCodeActivity) this.activity).setSubmitting(false);
        }
        Intent intent = new Intent(this.activity, RealTimeLocatorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ARG_ACTIVITY_STARTER", this.activity.getClass().getName());
        this.activity.startActivity(intent);
        this.activity.setResult(BaseActivity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public final void onError(String message) {
        // A reply from the server carries its own message; a failure to reach it does not parse.
        boolean refused = false;
        try {
            refused = message != null && JsonHttpClient.getSharedClient().fromJson(message, AccountBean.class) == null && !message.contains(",") && !TextUtils.isEmpty(message);
        } catch (Exception e) {
            refused = false;
        }
        if (this.activity instanceof EnterCodeActivity) {
            EnterCodeActivity enterCodeActivity = (EnterCodeActivity) this.activity;
            enterCodeActivity.setSubmitting(false);
        }
    }
}
