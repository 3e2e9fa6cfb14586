/*
 * A CancellationException that captures no stack: fillInStackTrace installs an empty trace, so
 * each one is cheap to create.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {

    public LightCancellationException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
