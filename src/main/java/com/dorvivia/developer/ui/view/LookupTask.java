package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;

/**
 * Run once typing on the number locator has paused (FindNumLocationActivity.runLookup). Kind 2:
 * a typed number other than the one last searched leaves the screen with no result for it, so
 * leaving offers the retain dialog again.
 */
public final class LookupTask implements Runnable {
    public final int kind;
    public final FindNumLocationActivity activity;
    public final String text;

    public LookupTask(int kind, FindNumLocationActivity activity, String text) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 2 and every other kind do the same thing.
            case 2:
            default: {
                FindNumLocationActivity activity = this.activity;
                // The input is compared trimmed, so spaces around the same number keep the last
                // result; any other change clears it.
                if (!this.text.trim().equals(activity.inputNumber)) {
                    activity.lastResult = null;
                }
                return;
            }
        }
    }
}
