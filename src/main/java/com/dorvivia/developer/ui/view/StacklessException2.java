/*
 * Abstract RuntimeException whose fillInStackTrace records no frames, so instances carry only a
 * message.
 */
package com.dorvivia.developer.ui.view;

public abstract class StacklessException2 extends RuntimeException {
    public StacklessException2(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
