package com.dorvivia.developer.ui.view;

/**
 * Pairs a value with its integer position.
 */
public final class IndexedValue extends ValueIndexPair {
    public IndexedValue(Object obj, int i) {
        super(obj, i);
    }
}
