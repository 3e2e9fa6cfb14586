/*
 * Lazy, thread-safe cache around a ValueSupplier: the first get calls the delegate once and stores
 * its result, and later calls return the stored value. Completion is marked by replacing the
 * volatile delegate with the shared SENTINEL.
 */
package com.dorvivia.developer.ui.view;

public final class MemoizedSupplier implements ValueSupplier {
    public static final IndexedSupplier SENTINEL = new IndexedSupplier(3);
    public volatile ValueSupplier delegate;
    public Object value;

    @Override
    public final Object get() {
        ValueSupplier current = this.delegate;
        IndexedSupplier sentinel = SENTINEL;
        // Double-checked locking: the volatile read skips the lock once the value is cached, and
        // the second check inside the lock stops two threads from both calling the delegate.
        if (current != sentinel) {
            synchronized (this) {
                if (this.delegate != sentinel) {
                    // If the delegate throws, delegate keeps its old value, so the next get tries
                    // again.
                    Object obj = this.delegate.get();
                    // The value is written before the volatile delegate write, so a thread that
                    // later sees SENTINEL also sees this value.
                    this.value = obj;
                    this.delegate = sentinel;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == SENTINEL) {
            // After computation, the text shows the cached value instead of the spent delegate.
            obj = "<supplier that returned " + this.value + ">";
        }
        return "Suppliers.memoize(" + obj + ")";
    }
}
