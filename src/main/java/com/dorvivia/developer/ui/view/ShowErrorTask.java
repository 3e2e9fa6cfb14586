package com.dorvivia.developer.ui.view;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

/**
 * Tells the user on the realtime locator that a request to the server failed; posted to the UI
 * thread by the reply callbacks.
 */
public final class ShowErrorTask implements Runnable {
    public final RealTimeLocatorActivity activity;
    public final int kind;

    public ShowErrorTask(RealTimeLocatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The same network error text is shown for every failed request.
        CoroutineUtils.showToast(this.activity, R.string.network_error);
    }
}
