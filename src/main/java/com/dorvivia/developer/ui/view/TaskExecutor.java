package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executor: execute runs work on a pool of the given number of background
 * threads, post runs work on the main thread.
 */
public final class TaskExecutor implements Executor {
    public final ExecutorService pool;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskExecutor(int threads) {
        // Fixed pool: the thread count never grows, and extra tasks wait in the queue. threads
        // must be positive or this throws IllegalArgumentException.
        this.pool = Executors.newFixedThreadPool(threads);
    }

    @Override
    public final void execute(Runnable command) {
        this.pool.execute(command);
    }

    public final void post(Runnable command) {
        // Posting queues the work behind pending main-thread messages, even when called from the
        // main thread.
        this.mainHandler.post(command);
    }
}
