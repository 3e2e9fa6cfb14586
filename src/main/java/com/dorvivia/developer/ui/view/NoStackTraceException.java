/*
 * Throwable carrying a message and an integer kind; fillInStackTrace returns this without calling
 * the superclass, so no stack frames are recorded.
 */
package com.dorvivia.developer.ui.view;

public final class NoStackTraceException extends Throwable {
    public final int kind;

    public NoStackTraceException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    // Skips capturing a stack trace; both branches just hand back this instance.
    @Override
    public final Throwable fillInStackTrace() {
        // Kind only picks which synchronized helper runs; both briefly lock this instance and
        // return it.
        switch (kind) {
            case 0: {
                selfReference();
                return this;
            }
            default: {
                selfReferenceLocked();
                return this;
            }
        }
    }

    private final synchronized Throwable selfReference() {
        return this;
    }

    private final synchronized Throwable selfReferenceLocked() {
        return this;
    }
}
