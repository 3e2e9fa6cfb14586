/*
 * Gathers the results of the pending suppliers into a concurrent set on the first get call.
 * Double-checked locking on the volatile values field means only that first call flushes. get
 * returns an unmodifiable view of the live set.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

/**
 * A set whose values are taken from the pending suppliers the first time {@link #get()} is called.
 */
public final class LazySetProvider implements ValueSupplier2 {

    public volatile Set pending;
    public volatile Set values;


    /**
     * Needs values already created and pending still set, and clears pending afterwards.
     */
    public final synchronized void flushPending() {
        for (ValueSupplier2 value : (Set<ValueSupplier2>) pending) {
            values.add(value.get());
        }
        pending = null;
    }

    @Override
    public final Object get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    values = Collections.newSetFromMap(new ConcurrentHashMap());
                    flushPending();
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }

}
