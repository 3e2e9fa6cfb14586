/*
 * Base ResultSource whose subscribe delegates to the subclass's subscribeActual and converts
 * anything it throws. As a result, any throwable escaping subscribe is a NullPointerException.
 */
package com.dorvivia.developer.ui.view;

public abstract class AbstractObservable implements ResultSource {

    // Failures other than NullPointerException are reported and rethrown wrapped in one.
    public final void subscribe(ResultObserver observer) {
        try {
            subscribeActual(observer);
        } catch (NullPointerException nullPointerException) {
            // A NullPointerException passes through unchanged and is not reported.
            throw nullPointerException;
        } catch (Throwable th) {
            ErrorHandler.reportError(th);
            NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
            nullPointerException2.initCause(th);
            throw nullPointerException2;
        }
    }

    public abstract void subscribeActual(ResultObserver observer);
}
