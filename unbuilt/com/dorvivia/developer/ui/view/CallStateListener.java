package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;

public final class CallStateListener extends PhoneStateListener {

    public static CallPopup pendingCall;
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
        if (!TextUtils.isEmpty(incomingNumber)) {
            if (callState != 0) {
                if (callState == 1) {
                    if ("".equals(incomingNumber)) {
                        return;
                    }
                    // Ringing: load in the background, deliver the result on the main thread.
                    PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                    BlockedCallHandler resultHandler = new BlockedCallHandler(this, incomingNumber, preferenceHelper);
                    BlockedCallHandler loader = new BlockedCallHandler(this, preferenceHelper, incomingNumber);
                    ScheduledTask backgroundTask = new CallableTask(loader, 0).runOn(WorkSchedulers.background);
                    ThreadScheduler mainScheduler = MainThread.scheduler();
                    BaseTask task = new ScheduledTask(1, backgroundTask, mainScheduler);
                    HandlerPair handlers = ErrorHandler.handlerFor(ServiceKeys.CALLER);
                    ActionAdapter onSuccess = new ActionAdapter(resultHandler, 12);
                    ErrorConsumer onError = (ErrorConsumer) handlers.second;
                    ConsumerAdapter successConsumer = new ConsumerAdapter(onSuccess, 1);
                    try {
                        task.subscribeActual(new CallbackObserver(onError, successConsumer));
                        return;
                    } catch (NullPointerException nullPointerException) {
                        throw nullPointerException;
                    } catch (Throwable th) {
                        ErrorHandler.reportError(th);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(th);
                        throw wrapped;
                    }
                }
                if (callState != 2) {
                    return;
                }
            }
            // Idle or off-hook: dismiss any shown popup.
            CallPopup popup = pendingCall;
            if (popup != null) {
                popup.dismiss();
                pendingCall = null;
            }
        }
    }
}
