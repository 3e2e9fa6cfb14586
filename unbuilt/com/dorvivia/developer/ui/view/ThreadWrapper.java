/*
 * Holds the thread given at construction and returns that same thread from getThread.
 */
package com.dorvivia.developer.ui.view;

public final class ThreadWrapper extends ThreadBase {

    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
