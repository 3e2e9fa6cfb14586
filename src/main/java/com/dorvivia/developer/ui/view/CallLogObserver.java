/*
 * On each change notification, delivered through the given handler, calls the static
 * CallLogActivity.u with the stored activity.
 */
package com.dorvivia.developer.ui.view;

import android.database.ContentObserver;
import android.os.Handler;

import com.dorvivia.developer.caller.ui.calllog.CallLogActivity;

public final class CallLogObserver extends ContentObserver {
    public final CallLogActivity activity;

    public CallLogObserver(CallLogActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        CallLogActivity.u(this.activity);
    }
}
