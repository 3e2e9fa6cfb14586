package com.dorvivia.developer.ui.view;

/**
 * Emits one value through the given continuation.
 */
public interface FlowEmitter {
    Object emit(Object obj, Continuation2 continuation2);
}
