/*
 * Broadcast receiver that holds one ScheduledTask. On a broadcast where the task can run, it hands
 * the task to its scheduler's executor with zero delay and unregisters itself.
 */
package com.dorvivia.developer.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class ScheduleReceiver extends BroadcastReceiver {
    public ScheduledTask task;

    // Schedules the task as soon as it can run, then stops listening.
    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        // task is cleared after the first handoff, so any later broadcast does nothing. Because
        // the method is synchronized, two concurrent broadcasts cannot both schedule the task.
        if (task == null) {
            return;
        }
        if (!task.canRun()) {
            return;
        }
        task.scheduler.executor.schedule(task, 0, TimeUnit.SECONDS);
        context.unregisterReceiver(this);
        task = null;
    }
}
