/*
 * Timeout that forwards every call to another timeout. delegate is a public field that can be
 * reassigned, which swaps the timeout that all later calls reach. The setters return whatever the
 * delegate returns, not this wrapper. Deadline checks and throwIfReached reflect only the current
 * delegate's state, and this wrapper keeps no state of its own.
 */
package com.dorvivia.developer.ui.view;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends IoTimeout {
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final IoTimeout timeout(long j10, TimeUnit unit) {
        return this.delegate.timeout(j10, unit);
    }

    @Override
    public final IoTimeout deadlineNanoTime(long j10) {
        return this.delegate.deadlineNanoTime(j10);
    }
}
