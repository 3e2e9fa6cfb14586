/*
 * Future whose result can be set only once, either directly with setValue or by following another
 * future with setFuture. Both paths race through a compare-and-set on the value slot, where null
 * means not yet set.
 */
package com.dorvivia.developer.ui.view;

public final class PendingFuture extends FutureBase {
    public final boolean setValue(Object obj) {
        // A null result is stored as NULL_VALUE so the slot stays non-null once set. Only the
        // first setter wins, releases the waiters and gets true.
        Object newValue = obj == null ? FutureHelper.NULL_VALUE : obj;
        boolean set = FutureHelper.valueUpdater.compareAndSetValue(this, null, newValue);
        boolean z = false;
        if (set) {
            FutureHelper.releaseWaiters(this, false);
            z = true;
        }
        return z;
    }

    public final boolean setFuture(ObservableFuture future) {
        future.getClass();
        Object current = this.value;
        boolean z = false;
        if (current == null) {
            if (future.isDone()) {
                Object doneValue = FutureHelper.getDoneValue(future);
                // Losing this race to another setter returns false.
                if (!FutureHelper.valueUpdater.compareAndSetValue(this, null, doneValue)) {
                    return z;
                }
                FutureHelper.releaseWaiters(this, false);
                return true;
            }
            // The other future is not done yet, so a FutureListener is installed as a placeholder
            // and then registered to run directly when that future completes.
            FutureListener futureListener = new FutureListener(this, future);
            if (FutureHelper.valueUpdater.compareAndSetValue(this, null, futureListener)) {
                try {
                    future.addListener(futureListener, DirectExecutor.INSTANCE);
                } catch (Throwable th) {
                    // If registration throws, the placeholder is replaced by a Failure holding
                    // that throwable, or by Failure.DEFAULT if building it fails; the call still
                    // returns true.
                    Failure failure;
                    try {
                        failure = new Failure(th);
                    } catch (Exception | Error ignored) {
                        failure = Failure.DEFAULT;
                    }
                    FutureHelper.valueUpdater.compareAndSetValue(this, futureListener, failure);
                }
                return true;
            }
            current = this.value;
        }
        // Already set or race lost: if this future holds an OptionalResult, the given future is
        // cancelled with its value, and false is returned.
        if (current instanceof OptionalResult) {
            future.cancel(((OptionalResult) current).value);
        }
        return z;
    }
}
