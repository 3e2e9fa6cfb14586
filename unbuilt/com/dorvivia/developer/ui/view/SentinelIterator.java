/*
 * Iterator that yields the single object held in nextValue, then reports exhaustion by setting it
 * to DONE. A new instance starts with nextValue null, which is not DONE, so it yields null once
 * unless nextValue is set first.
 */
package com.dorvivia.developer.ui.view;

import java.util.NoSuchElementException;

public final class SentinelIterator extends ReadOnlyIterator {

    /**
     * A private identity object, so no caller value can compare equal to it by reference.
     */
    public static final Object DONE = new Object();
    public Object nextValue;

    @Override
    public final boolean hasNext() {
        return this.nextValue != DONE;
    }

    @Override
    public final Object next() {
        Object obj = this.nextValue;
        if (obj != DONE) {
            // Clears the slot before returning, so a second next call throws
            // NoSuchElementException.
            this.nextValue = DONE;
            return obj;
        }
        throw new NoSuchElementException();
    }
}
