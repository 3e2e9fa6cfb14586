package com.dorvivia.developer.ui.view;

import android.content.Intent;

import com.dorvivia.developer.caller.ui.activity.ExitActivity;
import com.dorvivia.developer.caller.ui.activity.MainActivity;

/**
 * Home screen work by kind. Kind 0 (on the UI thread, when the splash chose the dialog exit) opens
 * the bottom-panel exit screen for request 274; its Yes returns RESULT_OK and the home screen then
 * finishes. Kind 1 is queued on the shared executor from onDestroy.
 */
public final class RunnableTask2 implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public RunnableTask2(MainActivity mainActivity, int kind) {
        this.activity = mainActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The post can run after the home screen has begun to finish. Request 274's Yes
                // would then have no live screen to return to, so nothing is started.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.startActivityForResult(new Intent(activity, ExitActivity.class), 274);
                return;
            default:
                // Nothing in the app says what the post-destroy step did; the home screen keeps
                // no state that outlives it here.
                return;
        }
    }
}
