/*
 * Exception handler that returns false for every throwable, whatever its type.
 */
package com.dorvivia.developer.ui.view;

public final class UnhandledExceptionFilter extends ExceptionHandlerBase {

    @Override
    public final boolean handleException(Throwable thr) {
        return false;
    }

    public UnhandledExceptionFilter(ExceptionContext exceptionContext) {
        super(exceptionContext);
    }
}
