/*
 * Task object whose role is fixed by taskType. Types 0 and 1 act as a delayed scheduler: schedule
 * wraps the Runnable or Callable payload in a runner bound to the given completer and submits it
 * to the host's scheduler with the stored delay and TimeUnit. Type 2 acts as a callable that, in
 * one database transaction, adds an attempt to each event in a batch and deletes every event at 16
 * or more attempts. It then records a next call time for a transport target.
 */
package com.dorvivia.developer.ui.view;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledDbTask implements DelayedTaskScheduler, TaskCallable {
    public final int taskType;

    // SchedulerHost (types 0 and 1) or EventStoreOwner (type 2)
    public final Object owner;
    // Runnable (0), Callable (1) or Iterable of events (2)
    public final Object payload;
    // TimeUnit (0 and 1) or TransportTarget (2)
    public final Object unitOrTarget;
    /**
     * Delay in the stored TimeUnit for scheduling, or for type 2 the backoff added to the clock
     * reading.
     */
    public final long delay;

    public ScheduledDbTask(SchedulerHost host, Object task, long delay, TimeUnit unit, int taskType) {
        this.taskType = taskType;
        this.owner = host;
        this.payload = task;
        this.delay = delay;
        this.unitOrTarget = unit;
    }

    public ScheduledDbTask(EventStoreOwner owner, Iterable events, TransportTarget target, long backoffMs) {
        this.taskType = 2;
        this.owner = owner;
        this.payload = events;
        this.unitOrTarget = target;
        this.delay = backoffMs;
    }

    @Override
    public ScheduledFuture schedule(FutureCompleter completer) {
        switch (this.taskType) {
            case 0: {
                SchedulerHost host = (SchedulerHost) this.owner;
                // getClass() acts as a null check: a null owner throws NullPointerException before
                // anything is scheduled.
                host.getClass();
                return host.scheduler.schedule(new ExecutorTaskRunner(host, (Runnable) this.payload, completer, 1), this.delay, (TimeUnit) this.unitOrTarget);
            }
            // Any type other than 0 lands here, and payload is cast to Callable.
            default: {
                SchedulerHost host = (SchedulerHost) this.owner;
                host.getClass();
                return host.scheduler.schedule(new CallableTaskRunner(host, (Callable) this.payload, completer, 2), this.delay, (TimeUnit) this.unitOrTarget);
            }
        }
    }


    // Counts a failed attempt for each event, drops events that reached the retry limit and stores the next call time.
    @Override
    public Object execute() {
        EventStoreOwner owner = (EventStoreOwner) this.owner;
        EventStore eventStore = (EventStore) owner.eventStore;
        eventStore.getClass();
        Iterable iterable = (Iterable) this.payload;
        // An empty batch skips the transaction entirely but still updates the next call time
        // below.
        if (iterable.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toIdList(iterable);
            SQLiteDatabase database = eventStore.getDatabase();
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // Counts events at the limit per transport before they are deleted, so each
                // transport's drops are recorded; for example, 3 events of one transport at 16
                // attempts yield a single row giving 3 and that name.
                Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        eventStore.recordDroppedEvents(rawQuery.getInt(0), DropReason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    // The cursor is closed even if recording throws, and before the delete runs.
                    rawQuery.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful was not reached, endTransaction rolls back the
                // update and the delete together.
                database.endTransaction();
            }
        }
        // For example, a clock reading of 1000 and a delay of 500 give a next call time of 1500.
        long nextCallTime = owner.clock.getTime() + this.delay;
        final TransportTarget target = (TransportTarget) this.unitOrTarget;

        eventStore.runInTransaction(new NextCallTimeUpdate(nextCallTime, target));
        return null;
    }

}
