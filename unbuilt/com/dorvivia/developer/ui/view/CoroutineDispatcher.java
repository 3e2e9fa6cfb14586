/*
 * Shared scheduler-backed dispatcher that reports itself as Dispatchers.Default, built once from
 * the SchedulerSettings pool sizes, name and keep-alive time, and refusing to be closed.
 */
package com.dorvivia.developer.ui.view;

public final class CoroutineDispatcher extends SchedulerDispatcher {
    public static final CoroutineDispatcher instance = new CoroutineDispatcher(SchedulerSettings.corePoolSize, SchedulerSettings.maxPoolSize, SchedulerSettings.schedulerName, SchedulerSettings.keepAliveTime);

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final Dispatcher limitedParallelism(int parallelism, String name) {
        PhoneAreaLookup.checkParallelism(parallelism);
        // At or above corePoolSize no limit is applied, so this dispatcher is returned, wrapped
        // only when a name must be attached; with corePoolSize 8, limitedParallelism(8, null)
        // returns this.
        if (parallelism >= SchedulerSettings.corePoolSize) {
            return name != null ? new DelegatingCoroutineDispatcher(this, name) : this;
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    public CoroutineDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, long keepAliveTime) {
        super(corePoolSize, maxPoolSize, schedulerName, keepAliveTime);
    }
}
