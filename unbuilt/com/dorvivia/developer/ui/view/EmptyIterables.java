/*
 * Holds one shared empty iterator and one shared empty iterable; iterable() returns that same
 * instance cast to the caller's element type.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;

public final class EmptyIterables {
    static final Iterator<Object> ITERATOR = new EmptyIterator();
    private static final Iterable<Object> ITERABLE = new EmptyIterable();

    private EmptyIterables() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Iterable<T> iterable() {
        return (Iterable<T>) ITERABLE;
    }
}
