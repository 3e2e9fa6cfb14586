/*
 * Caches the first value a wrapped factory returns, using volatile fields and double-checked
 * locking, and drops the factory once a value is stored.
 */
package com.dorvivia.developer.ui.view;

public final class SingletonProvider implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueFactory provider;
    public volatile Object instance;

    /**
     * Returns the argument itself when it is already a SingletonProvider, so wrappers are never
     * nested; a null factory throws NullPointerException from getClass.
     */
    public static ValueProvider of(ValueFactory provider) {
        provider.getClass();
        if ((Object) provider instanceof SingletonProvider) {
            return (ValueProvider) provider;
        }
        SingletonProvider singleton = new SingletonProvider();
        singleton.instance = UNINITIALIZED;
        singleton.provider = provider;
        return singleton;
    }

    @Override
    public final Object get() {
        Object value = this.instance;
        Object uninitialized = UNINITIALIZED;
        // Lock-free fast path once a value is stored; the volatile read makes the stored value
        // visible.
        if (value != uninitialized) {
            return value;
        }
        synchronized (this) {
            value = this.instance;
            if (value == uninitialized) {
                value = this.provider.get();
                Object current = this.instance;
                // A recursive get from inside the factory may already have stored a value. A
                // different value throws, while the same value is kept.
                if (current != uninitialized && current != value) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                            + current + " & " + value + ". This is likely due to a circular dependency.");
                }
                this.instance = value;
                // Later calls never reach the factory, because instance is no longer
                // UNINITIALIZED.
                this.provider = null;
            }
        }
        return value;
    }





}
