package com.dorvivia.developer.ui.view;

/**
 * What a ResultHolder2 task ends with: its value, or the exception it failed with.
 */
public final class ResultPayload {
    public final Object value;
    public final Throwable exception;

    public ResultPayload(Object value) {
        this.value = value;
        this.exception = null;
    }

    public ResultPayload(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
