/*
 * Single-method contract for emitting a value into a coroutine flow through a continuation.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;

public interface FlowEmitter {
    Object emit(Object obj, Continuation continuation2);
}
