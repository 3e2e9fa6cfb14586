/*
 * Singleton subscription that never has items. Polling yields null, isEmpty is always true, cancel
 * and clear do nothing, and offering an item throws.
 */
package com.dorvivia.developer.ui.view;

public enum EmptySubscription implements FusedSubscription {
    INSTANCE;

    @Override
    public final void cancel() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int fusionMode() {
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void request(long j) {
        // The requested amount is only passed to RequestValidator, since there is never anything
        // to deliver.
        RequestValidator.validate(j);
    }

    @Override
    public final String toString() {
        return "EmptySubscription";
    }
}
