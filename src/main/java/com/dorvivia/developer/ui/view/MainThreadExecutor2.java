/*
 * Process-wide singleton that sends work to the disk I/O and main-thread executors held by an
 * EventBusHolder. Immediate main-thread work and thread checks go straight through the holder.
 * Delayed posts and their removal use a main-looper Handler stored on the holder, which is created
 * on the first delayed post.
 */
package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor2 extends ErrorHandler {

    /**
     * volatile so that double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile MainThreadExecutor2 instance;

    public EventBusHolder executor;

    public static MainThreadExecutor2 getInstance() {
        if (instance != null) return instance;
        synchronized (MainThreadExecutor2.class) {
            if (instance == null) {
                MainThreadExecutor2 created = new MainThreadExecutor2();
                // The executor is set before the instance is published, so no caller sees a null
                // executor.
                created.executor = new EventBusHolder(1);
                instance = created;
            }
        }
        return instance;
    }

    public final void executeOnDiskIo(Runnable command) {
        executor.diskIo.execute(command);
    }

    @Override
    public final boolean isMainThread() {
        return executor.isMainThread();
    }

    @Override
    public final void executeOnMainThread(Runnable command) {
        executor.executeOnMainThread(command);
    }

    public final void postToMainThreadDelayed(Runnable command, long delayMillis) {
        EventBusHolder executor = this.executor;
        // The main-thread handler is created lazily under the executor's lock.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.postDelayed(command, delayMillis);
    }

    public final void removeMainThreadCallback(Runnable command) {
        EventBusHolder executor = this.executor;
        // If no delayed post ever created the handler, nothing can be pending, so removal is
        // skipped.
        if (executor.mainHandler != null) {
            executor.mainHandler.removeCallbacks(command);
        }
    }
}
