package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The main-thread scheduler: work given to it is posted to the main looper, so results reach views
 * on the thread that may touch them.
 */
public final class UiThread {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * post never runs the command inline, even when called on the main thread.
     */
    public static final Executor MAIN_EXECUTOR = command -> MAIN_HANDLER.post(command);
    /**
     * Every use of MAIN goes through the one main-thread handler.
     */
    public static final Scheduler MAIN = Schedulers.from(MAIN_EXECUTOR);

    public static Scheduler scheduler() {
        return MAIN;
    }
}
