/*
 * Runnable that hands a task and its callback to the host's executor, wrapped in an
 * ExceptionForwardingRunnable. The mode picked at construction selects the wrapper's mode: 0 maps
 * to 0, 1 maps to 2, and any other value maps to 1.
 */
package com.dorvivia.developer.ui.view;

public final class ExecutorTaskRunner implements Runnable {
    public final int mode;
    public final SchedulerHost executor;
    public final Runnable task;
    public final ActivityResultCallback2 callback;

    public ExecutorTaskRunner(SchedulerHost schedulerHost, Runnable runnable, ActivityResultCallback2 callback, int i) {
        this.mode = i;
        this.executor = schedulerHost;
        this.task = runnable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SchedulerHost host = this.executor;
                // getClass() forces a null check, so a null host throws NullPointerException here
                // before its executor field is read.
                host.getClass();
                host.executor.execute(new ExceptionForwardingRunnable(this.task, this.callback, 0));
                return;
            case 1:
                SchedulerHost secondHost = this.executor;
                secondHost.getClass();
                secondHost.executor.execute(new ExceptionForwardingRunnable(this.task, this.callback, 2));
                return;
            default:
                SchedulerHost defaultHost = this.executor;
                defaultHost.getClass();
                defaultHost.executor.execute(new ExceptionForwardingRunnable(this.task, this.callback, 1));
                return;
        }
    }
}
