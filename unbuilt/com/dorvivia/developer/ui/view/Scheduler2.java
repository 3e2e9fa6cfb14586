/*
 * Schedules runnables on workers supplied by subclasses: each schedule call creates a new Worker,
 * wraps the runnable with it in a ScheduledRunnable, and returns that task as the Disposable.
 * scheduleDirect uses zero delay.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler2 {
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Worker w = createWorker();
        Checks.requireNonNull(run, "run is null");
        ScheduledRunnable task = new ScheduledRunnable(run, w);
        w.schedule(task, delay, unit);
        return task;
    }
}
