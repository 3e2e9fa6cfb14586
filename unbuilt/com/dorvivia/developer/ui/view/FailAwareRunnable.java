/*
 * Pairs a command with a fail runnable; running hands both to FailSafeExecutor, and ordering
 * defers to the command when it is a PrioritizedTask, otherwise comparing equal.
 */
package com.dorvivia.developer.ui.view;

public final class FailAwareRunnable implements PriorityRunnable {

    final Runnable command;
    final Runnable fail;

    public FailAwareRunnable(final Runnable command, Runnable fail) {
        this.command = command;
        this.fail = fail;
    }

    @Override
    public int compareTo(Object o) {
        eC.k(o, "other");
        Runnable runnable = command;
        if (runnable instanceof PrioritizedTask) {
            return ((PrioritizedTask) runnable).compareTo(o);
        }
        return 0;
    }

    @Override
    public void run() {
        FailSafeExecutor.Companion.wrapRunnableWithFail(command, fail);
    }
}
