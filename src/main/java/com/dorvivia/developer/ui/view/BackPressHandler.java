package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.text.TextUtils;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.friend.dialog.LocationPermissionAlwaysAllowDialog;
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A callback whose behaviour kind selects, for the screen or dialog in target. Kind 17: the answer
 * to the background-location request of the real-time locator's always-allow dialog; granted or
 * not, the locator takes the user's current position again. Kind 20: the number-search history
 * page's back interstitial; when it is over, the page closes. Kind 29: the buttons of the success
 * dialog on the discount page: the real-time locator (sign-in first when signed out) or the number
 * locator; the page closes. Kind 13: hears the reply of one post to the messaging endpoint and
 * passes its HTTP status code as text to the emitter in target ("901" when no reply came). The
 * update dialog reads its configuration parts from payload and cache.
 */
public final class BackPressHandler implements FullScreenAdCallback, SubsSuccessCallback, PermissionGrantListener,
        PermissionResultListener, Callback {
    /**
     * kind decides which callbacks mean anything: 17 the permission results, 20 onFinish, 29 the
     * two clicks, 13 onResponse and onFailure. The ad events are always empty.
     */
    public final int kind;
    /**
     * The type depends on kind: 17 a LocationPermissionAlwaysAllowDialog, 20 a
     * NumberSearchHistoryActivity, 29 a SubsDiscountActivity, 13 an ObservableEmitter. A mismatch
     * throws ClassCastException in the method that casts it.
     */
    public final Object target;
    /**
     * The update dialog's texts (a HolderContainer); not set by the app's screens.
     */
    public Object payload;
    /**
     * The update dialog's listeners (an UpdateDialogParts); not set by the app's screens.
     */
    public Object cache;

    public BackPressHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * shown is not read, so the page closes whether or not the ad appeared.
     */
    public final void onFinish(boolean shown) {
        ((NumberSearchHistoryActivity) this.target).finish();
    }

    public final void onAdLoaded(InterstitialAdEntry<InterstitialAd> entry) {
    }

    public final void onAdImpression() {
    }

    public final void onAdClicked() {
    }

    public final void onAdClosed() {
    }

    public final void onAdShowed() {
    }

    public final void onAdFailedToShow(AdError adError) {
    }

    @Override
    public final void onPrimaryClick() {
        SubsDiscountActivity activity = (SubsDiscountActivity) this.target;
        // A missing user_id reads as "", which counts as signed out.
        if (TextUtils.isEmpty(ExceptionPropagator.getString(activity, "user_id", ""))) {
            activity.startActivity(new Intent(activity, SignInActivity.class));
        } else {
            activity.startActivity(new Intent(activity, RealTimeLocatorActivity.class));
        }
        // finish comes after startActivity, so the discount page does not stay in the back stack.
        activity.finish();
    }

    @Override
    public final void onSecondaryClick() {
        SubsDiscountActivity activity = (SubsDiscountActivity) this.target;
        activity.startActivity(new Intent(activity, FindNumLocationActivity.class));
        activity.finish();
    }

    public final void onAllGranted(ArrayList permissions, boolean all) {
        refreshLocation();
    }

    public final void onPermissionResult(ArrayList permissions, boolean never) {
        refreshLocation();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ObservableEmitter emitter = (ObservableEmitter) this.target;
        // The code is read before close; close releases the connection, and the body is never
        // read.
        int code = response.code();
        response.close();
        // Exactly one value, then completion, for each call.
        emitter.onNext(String.valueOf(code));
        emitter.onComplete();
    }

    /**
     * No reply: the observer counts "901" among the failed sends.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        ObservableEmitter emitter = (ObservableEmitter) this.target;
        emitter.onNext("901");
        emitter.onComplete();
    }

    /**
     * The dialog is gone by now; its host, when it is the real-time locator, looks the user up again.
     */
    private void refreshLocation() {
        // instanceof is false for null and for any other host, and then nothing happens.
        Object listener = ((LocationPermissionAlwaysAllowDialog) this.target).findListener();
        if (listener instanceof RealTimeLocatorActivity) {
            ((RealTimeLocatorActivity) listener).fetchCurrentLocation(false);
        }
    }
}
