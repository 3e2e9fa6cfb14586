package com.dorvivia.developer.ui.view;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler background work is subscribed on: RxJava's io scheduler, under each of the names
 * its callers use.
 */
public final class RequestMode {
    public static final Scheduler io = Schedulers.io();
    /**
     * All five names hold the same instance; changing io changes every one of them.
     */
    public static final Scheduler ioScheduler = io;
    public static final Scheduler background = io;
    public static final Scheduler BACKGROUND = io;
    public static final Scheduler DEFAULT = io;
}
