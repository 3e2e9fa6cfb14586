/*
 * Handles the sign-in server reply by parsing it into an AccountBean, saving the returned account
 * fields when the code is 1, and then reporting success or failure to the sign-in view model. On
 * success it also hides the keyboard and opens either the add-friend screen or the real-time
 * locator, chosen by a flag in the launching intent, and then finishes sign-in. Concrete handlers
 * must be SubmitNameTarget instances, because the activity is reached through that cast.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.friend.AddFriendActivity;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.friend.bean.AccountBean;

public abstract class SignInResponseHandler implements LocateResponseCallback {


    @Override
    public final void onSuccess(String data) {
        AccountBean res = (AccountBean) JsonHttpClient.getSharedClient().fromJson(data, AccountBean.class);
        //保存登录返回的用户信息
        if (res != null && res.getCode() == 1) {
            // Saving depends on code == 1, while the navigation below depends on getSuccess, so
            // the two checks are independent of each other.
            ExceptionPropagator.putString(MyApp.instance, "account", res.getData().getUserName());
            ExceptionPropagator.putString(MyApp.instance, "unique code", res.getData().getUniqueCode());
            ExceptionPropagator.putString(MyApp.instance, "save_salt", res.getData().getSalt());
            ExceptionPropagator.putString(MyApp.instance, "user_id", res.getData().getUserId() + "");
        }

        InputMethodManager imm;
        // Throws ClassCastException if the concrete handler is not a SubmitNameTarget.
        SignInActivity signInActivity = ((SubmitNameTarget) this).activity;

        if (res == null || !res.getSuccess()) {
            signInActivity.getViewModel().handleIntent(new LoginFailure(null));
        } else if (res.getSuccess()) {
            signInActivity.getViewModel().handleIntent(new LoginSuccess(res));
            imm = (InputMethodManager) signInActivity.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                View focusView = signInActivity.activity.getCurrentFocus();
                if (focusView != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

            Bundle bundle = signInActivity.getIntent().getBundleExtra("KEY_BUNDLE_FOR_ADD_FRIEND");
            // A missing bundle yields null and a missing key yields false, so either case routes
            // to the locator.
            boolean isDestinationAddFriend = Boolean.TRUE.equals(bundle != null ? bundle.getBoolean("ARG_DESTINATION_ADD_FRIEND") : null);
            if (isDestinationAddFriend) {
                Intent intent = new Intent(signInActivity.activity, AddFriendActivity.class);
                signInActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(signInActivity.activity, RealTimeLocatorActivity.class);
                // Tells the locator screen that it was opened from sign-in.
                intent.putExtra("ARG_ACTIVITY_STARTER", SignInActivity.class.getName());
                signInActivity.startActivity(intent);
            }
            // Removes sign-in from the back stack, so Back from the next screen does not return to
            // it.
            signInActivity.finish();
        }
    }
}
