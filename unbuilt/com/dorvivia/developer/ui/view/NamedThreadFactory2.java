/*
 * Thread factory that wraps each runnable in a DecodeKeys object tied to this factory, creates the
 * thread with the platform default factory, and names it from the prefix and a shared counter.
 */
package com.dorvivia.developer.ui.view;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * getAndIncrement gives each thread a distinct number from 0 up, even under concurrent calls;
     * with prefix "io" the first thread is named "io Thread #0".
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory2(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = str;
        this.priority = i;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        DecodeKeys decodeKeys = new DecodeKeys(22, this, runnable);
        Thread thread = defaultFactory.newThread(decodeKeys);
        Locale locale = Locale.ROOT;
        long andIncrement = this.threadCount.getAndIncrement();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.namePrefix);
        stringBuilder.append(" Thread #");
        stringBuilder.append(andIncrement);
        thread.setName(stringBuilder.toString());
        return thread;
    }
}
