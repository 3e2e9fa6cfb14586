package com.dorvivia.developer.ui.view;

/**
 * A scope is defined solely by the context it exposes.
 */
public interface CoroutineScope {
    CoroutineContext2 getCoroutineContext();
}
