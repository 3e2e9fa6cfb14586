/*
 * Builds a LoggableException from a reason and message, passing null as the third argument.
 */
package com.dorvivia.developer.ui.view;

public final class LoggableError extends LoggableException {

    public LoggableError(ErrorCode loggableReason, String message) {
        super(loggableReason, message, null);
    }
}
