package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the ad sources' work on the right thread: on the main thread (post, enqueue, runOnMain,
 * executeOnMainThread) or on a small pool of background threads (diskIo, runOnBackground).
 * getInstance gives the shared one; MainThreadExecutor2 makes its own as kind 1. The main-thread
 * handler is made on first use under lock.
 */
public final class EventBusHolder {
    /**
     * volatile, so the double-checked read in getInstance never sees a half-built instance.
     */
    public static volatile EventBusHolder instance;

    public final int kind;
    public final Object lock = new Object();
    /**
     * Four threads. Tasks beyond that wait in the pool's queue, which has no bound. The threads
     * are not daemons and are never shut down here.
     */
    public final ExecutorService diskIo = Executors.newFixedThreadPool(4);
    /**
     * volatile for the same double-checked read as instance.
     */
    public volatile Handler mainHandler;

    public EventBusHolder(int kind) {
        this.kind = kind;
    }

    public static EventBusHolder getInstance() {
        if (instance == null) {
            synchronized (EventBusHolder.class) {
                // Checked again under the lock, since two threads may both have seen null.
                if (instance == null) {
                    instance = new EventBusHolder(0);
                }
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    private Handler mainHandler() {
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                if (this.mainHandler == null) {
                    this.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return this.mainHandler;
    }

    /**
     * Queues task on the main thread, behind what is already queued there.
     */
    public final void post(Runnable task) {
        mainHandler().post(task);
    }

    public final void enqueue(Runnable task) {
        mainHandler().post(task);
    }

    /**
     * Runs task at once when called on the main thread, else queues it there.
     */
    public final void runOnMain(Runnable task) {
        if (isMainThread()) {
            // Runs inline, before runOnMain returns.
            task.run();
        } else {
            post(task);
        }
    }

    public final void executeOnMainThread(Runnable task) {
        runOnMain(task);
    }

    public final void runOnBackground(Runnable task) {
        // Tasks run in any order across the four threads.
        this.diskIo.execute(task);
    }
}
