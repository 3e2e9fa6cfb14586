package com.dorvivia.developer.ui.view;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one cache key, handed out by TypedDelegate's kind-13 pool (obtain/offer);
 * interestedThreads counts the threads that still wait for or hold it (AdCallbackRunnable.releaseLock).
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
