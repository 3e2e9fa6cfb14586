package com.dorvivia.developer.ui.view;

/**
 * Supplies the value it holds.
 */
public interface TypeProvider {
    /**
     * Callers cast the result to the type they expect.
     */
    Object get();
}
