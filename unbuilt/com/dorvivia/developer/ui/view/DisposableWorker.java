/*
 * Scheduler worker that hands tasks to a ThreadWorker and registers each in a task group.
 * Immediate tasks go to singleTasks and delayed tasks go to delayedTasks. Both groups sit inside
 * tasks, so one dispose call reaches both groups.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.TimeUnit;

public final class DisposableWorker extends SchedulerWorker {

    public final ThreadWorker executor;
    public final TaskGroup singleTasks;
    public final TaskGroup delayedTasks;
    public final TaskGroup tasks;
    public volatile boolean disposed;

    public DisposableWorker(ThreadWorker executor) {
        this.executor = executor;
        this.singleTasks = new TaskGroup(1);
        this.delayedTasks = new TaskGroup(0);
        this.tasks = new TaskGroup(1);
        this.tasks.add(this.singleTasks);
        this.tasks.add(this.delayedTasks);
    }

    @Override
    public final Disposable schedule(Runnable run) {
        // After dispose, scheduling returns NoOpDisposable and the run is never passed to the
        // executor.
        return disposed ? NoOpDisposable.INSTANCE
                : executor.scheduleActual(run, 0L, TimeUnit.MILLISECONDS, singleTasks);
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return disposed ? NoOpDisposable.INSTANCE
                : executor.scheduleActual(run, delay, unit, delayedTasks);
    }

    @Override
    public final void dispose() {
        // The volatile flag is set before the groups are disposed, so later calls see it and skip
        // tasks.dispose.
        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
