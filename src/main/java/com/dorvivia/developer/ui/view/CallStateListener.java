/*
 * Reacts to phone call state changes. When a call rings with a non-empty number, it starts a
 * background load through one BlockedCallHandler and passes the result to a second handler on the
 * UI scheduler. When the call goes idle or off-hook, it dismisses the popup held in the static
 * pendingCall.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class CallStateListener extends PhoneStateListener {

    /**
     * Static, so one popup reference is shared by every listener instance; this listener reads it,
     * dismisses it and clears it on idle or off-hook.
     */
    public static CallInfoPopup pendingCall;
    public int lastState;
    public final Context context;

    public CallStateListener(Context context) {
        this.context = context;
    }

    // 0: idle, 1: ringing, 2: off-hook
    @Override
    public final void onCallStateChanged(int callState, String incomingNumber) {
        super.onCallStateChanged(callState, incomingNumber);
        Context context = this.context;
        CallerSettings.getInstance(context);
        // A ringing event without a number is ignored outright; every other event continues, so
        // idle and off-hook both reach the dismissal below.
        if (callState != 1 || !TextUtils.isEmpty(incomingNumber)) {
            if (callState != 0) {
                if (callState == 1) {
                    if ("".equals(incomingNumber)) {
                        return;
                    }
                    // Ringing: load in the background, deliver the result on the main thread.
                    PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                    BlockedCallHandler resultHandler = new BlockedCallHandler(this, incomingNumber, preferenceHelper);
                    // Both handlers get the same arguments in a different order: loader is the
                    // Single's source, and resultHandler receives its value through ActionAdapter.
                    BlockedCallHandler loader = new BlockedCallHandler(this, preferenceHelper, incomingNumber);
                    ErrorHandler onError = ErrorHandler.handlerFor(ServiceKeys.CALLER);
                    ActionAdapter onSuccess = new ActionAdapter(resultHandler, 12);
                    // The load runs on the io scheduler, success and error callbacks run on
                    // UiThread.scheduler(), and failures go to the CALLER error handler.
                    Single.create(loader).subscribeOn(Schedulers.io()).observeOn(UiThread.scheduler())
                            .subscribe(onSuccess, onError);
                    return;
                }
                // Any state other than 0, 1 or 2 returns without touching the popup.
                if (callState != 2) {
                    return;
                }
            }
            // Idle or off-hook: dismiss any shown popup.
            CallInfoPopup popup = pendingCall;
            if (popup != null) {
                popup.dismiss();
                // Clearing the static reference means a later idle or off-hook event finds null
                // and does nothing.
                pendingCall = null;
            }
        }
    }
}
