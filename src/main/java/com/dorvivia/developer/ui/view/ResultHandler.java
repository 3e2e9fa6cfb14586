package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;

/**
 * A callback contract with three hooks: run with a continuation and a state, decide from an error
 * whether to retry, and transform a value.
 */
public interface ResultHandler {

    Object invokeWithCompletion(Continuation completion, Object state);

    boolean shouldRetry(Throwable error);

    Object transform(Object value);
}
