/*
 * Builds a LoggableException from a reason and message, passing null as the third argument.
 */
package com.dorvivia.developer.ui.view;

public final class ReasonedError extends LoggableException {

    public ReasonedError(ErrorCode reason, String msg) {
        super(reason, msg, null);
    }
}
