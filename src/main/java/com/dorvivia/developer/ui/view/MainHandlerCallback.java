package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Message;

/**
 * Installed by MyApp as the callback of the main thread's ActivityThread handler. Before the
 * handler processes a service start or stop, the device going to sleep, or an activity stop, it
 * clears the SharedPreferences writes queued for waiting (CommonUtils.clearPendingWorkFinishers),
 * so those messages do not block on disk writes. It never consumes a message.
 */
public final class MainHandlerCallback implements Handler.Callback {
    // ActivityThread.H message codes
    private static final int STOP_ACTIVITY_SHOW = 103;
    private static final int STOP_ACTIVITY_HIDE = 104;
    private static final int SERVICE_ARGS = 115;
    private static final int STOP_SERVICE = 116;
    private static final int SLEEPING = 137;

    public final int kind;

    public MainHandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only these message codes trigger the clearing; all other messages pass by with nothing
        // done.
        switch (msg.what) {
            case STOP_ACTIVITY_SHOW:
            case STOP_ACTIVITY_HIDE:
            case SERVICE_ARGS:
            case STOP_SERVICE:
            case SLEEPING:
                CommonUtils.clearPendingWorkFinishers();
                break;
            default:
        }
        // Returning false lets the handler process every message as usual; this callback only does
        // work before it.
        return false;
    }
}
