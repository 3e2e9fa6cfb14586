/*
 * A Runnable that runs a stored Function0 through one of three helpers chosen by kind.
 */
package com.dorvivia.developer.ui.view;

import androidx.core.view.ViewKt;
import kotlin.jvm.functions.Function0;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Function0 target;

    public ViewActionRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void run() {
        // Kind 0 uses invokeCallback and kind 1 uses invokeCallbackDirect; any other kind goes to
        // ViewKt.a.
        switch (kind) {
            case 0:
                CallbackRunners.invokeCallback(target);
                break;
            case 1:
                CallbackRunners.invokeCallbackDirect(target);
                break;
            default:
                ViewKt.a(target);
                break;
        }
    }
}
