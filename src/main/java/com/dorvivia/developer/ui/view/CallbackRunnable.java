/*
 * Runnable that calls update on the held DimenUtils when run. Both branches of the kind switch do
 * the same thing, so the value of kind does not change the behaviour.
 */
package com.dorvivia.developer.ui.view;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final DimenUtils callback;

    public CallbackRunnable(DimenUtils dimenUtils, int i) {
        this.kind = i;
        this.callback = dimenUtils;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DimenUtils dimenUtils = this.callback;
                // A null callback makes run a no-op instead of throwing.
                if (dimenUtils != null) {
                    dimenUtils.update();
                    return;
                }
                return;
            default:
                DimenUtils target = this.callback;
                if (target != null) {
                    target.update();
                    return;
                }
                return;
        }
    }
}
