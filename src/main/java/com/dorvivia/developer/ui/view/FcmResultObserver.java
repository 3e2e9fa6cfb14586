/*
 * Reacts to the status string that an FCM send emits and decides whether to resend, give up or
 * mark success. The string is first mapped to a case index. Each case then updates the shared
 * FlexibleBuffer's attempt counter and tells the SendResultListener stored there, so the same
 * buffer must carry both across resends. A 400 is resent through processMessage while under three
 * attempts, and a 200 resets the counter and refreshes the friend's row. The remaining statuses
 * report onFailed, except a 403 past the attempt limit.
 */
package com.dorvivia.developer.ui.view;

import android.content.ContextWrapper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.developer.caller.friend.bean.FcmMessageBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the status code returned for one FCM send. retryHelper.size counts attempts and
 * retryHelper.data holds the listener that is told the result.
 */
public final class FcmResultObserver implements Observer {
    /**
     * Passed to the background tasks and to processMessage when a message is resent.
     */
    public final ContextWrapper context;
    public final FlexibleBuffer retryHelper;
    public final FcmMessageBean messageBean;

    public FcmResultObserver(FlexibleBuffer retryHelper, FcmMessageBean messageBean, ContextWrapper context) {
        this.retryHelper = retryHelper;
        this.messageBean = messageBean;
        this.context = context;
    }

    @Override
    public final void onNext(Object obj) {
        char c;
        // The emitted value is the HTTP-style status code as a string.
        String str = (String) obj;
        FcmMessageBean messageBean = this.messageBean;
        String code = messageBean.getMessage().getData().getCode();
        ContextWrapper contextWrapper = this.context;
        FlexibleBuffer retryHelper = this.retryHelper;
        // Status strings map to case indices 0 to 5; anything else gets 65535 and falls through to
        // the default branch.
        switch (str) {
            case "401":
                c = 0;
                break;
            case "400":
                c = 1;
                break;
            case "403":
                c = 2;
                break;
            case "404":
                c = 3;
                break;
            case "200":
                c = 4;
                break;
            case "901":
                c = 5;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                // A 401 starts a background task whose target is built around this observer, then
                // reports failure without touching the attempt counter.
                MultiModeCallback iCommonListener = new MultiModeCallback(1, false);
                iCommonListener.target = new MultiModeCallback(this, 9);
                iCommonListener.startBackgroundTask(contextWrapper);
                SendResultListener listener = (SendResultListener) retryHelper.data;
                if (listener != null) {
                    listener.onFailed();
                    return;
                }
                return;
            case 1:
                code.equals("1010");
                // Counts this attempt. Starting from 0, the first two 400s are resent (counts 1
                // and 2) and the third (count 3) reports failure.
                int i = retryHelper.size + 1;
                retryHelper.size = i;
                if (i < 3) {
                    retryHelper.processMessage(contextWrapper, messageBean);
                    return;
                }
                SendResultListener listener2 = (SendResultListener) retryHelper.data;
                if (listener2 != null) {
                    listener2.onFailed();
                    return;
                }
                return;
            case 2:
                int i2 = retryHelper.size + 1;
                retryHelper.size = i2;
                // A 403 past three attempts resets the counter to 0 and returns quietly, with
                // neither the background task nor onFailed.
                if (i2 > 3) {
                    retryHelper.size = 0;
                    return;
                }
                // Otherwise a background task targeting this observer starts before the failure is
                // reported.
                MultiModeCallback iCommonListener2 = new MultiModeCallback(1, false);
                iCommonListener2.target = new TypedDelegate(this, 14);
                iCommonListener2.startBackgroundTask(contextWrapper);
                SendResultListener listener3 = (SendResultListener) retryHelper.data;
                if (listener3 != null) {
                    listener3.onFailed();
                    return;
                }
                return;
            case 3:
                code.equals("1010");
                SendResultListener listener4 = (SendResultListener) retryHelper.data;
                if (listener4 != null) {
                    listener4.onFailed();
                    return;
                }
                return;
            case 4:
                // Success resets the counter, so the next send starts again from 0.
                retryHelper.size = 0;
                SendResultListener listener5 = (SendResultListener) retryHelper.data;
                if (listener5 != null) {
                    // Clears the friend item's disconnected state and redraws only its row, if the
                    // host's adapter exists.
                    listener5.item.isDisconnected = false;
                    RecyclerView.Adapter adapter = listener5.host.friendAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(listener5.position);
                    }
                    return;
                }
                return;
            case 5:
                code.equals("1010");
                SendResultListener listener6 = (SendResultListener) retryHelper.data;
                if (listener6 != null) {
                    listener6.onFailed();
                    return;
                }
                return;
            default:
                // Unrecognised statuses are treated as failures.
                SendResultListener listener7 = (SendResultListener) retryHelper.data;
                if (listener7 != null) {
                    listener7.onFailed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.retryHelper.getClass();
    }

    @Override
    public final void onComplete() {
        this.retryHelper.getClass();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
