/*
 * Runs a wrapped task and routes any Exception it throws to the SettableResultFuture held in the
 * ResultHolder, with kind choosing the policy. Kind 0 records the exception and rethrows it, kind
 * 1 records it and swallows it, and any other kind also completes the future with null when the
 * task ends normally. In kinds 0 and 1 a normal run leaves the future untouched. Errors are not
 * caught in any mode.
 */
package com.dorvivia.developer.ui.view;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class ExceptionForwardingRunnable implements Runnable {
    public final int kind;
    public final Runnable task;
    public final ResultHolder holder;

    public ExceptionForwardingRunnable(Runnable runnable, ResultHolder resultHolder, int i) {
        this.kind = i;
        this.task = runnable;
        this.holder = resultHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = this.task;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((SettableResultFuture) this.holder.future).setException(e);
                    // Rethrowing lets the thread running this task see the failure as well as the
                    // future.
                    throw e;
                }
            case 1:
                Runnable runnable2 = this.task;
                ResultHolder holder = this.holder;
                try {
                    runnable2.run();
                    return;
                } catch (Exception e2) {
                    ((SettableResultFuture) holder.future).setException(e2);
                    return;
                }
            default:
                Runnable runnable3 = this.task;
                AbstractResolvableFuture future = (SettableResultFuture) this.holder.future;
                try {
                    runnable3.run();
                    // This is set only after run returns, so a task that throws completes the
                    // future exceptionally rather than with null.
                    future.set((Object) null);
                    return;
                } catch (Exception e3) {
                    future.setException(e3);
                    return;
                }
        }
    }
}
