/*
 * Throwable that never records a stack trace: fillInStackTrace returns itself, so creation is
 * cheap and only the message is carried.
 */
package com.dorvivia.developer.ui.view;

public final class StacklessException extends Throwable {
    public StacklessException(String reason) {
        super(reason);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
