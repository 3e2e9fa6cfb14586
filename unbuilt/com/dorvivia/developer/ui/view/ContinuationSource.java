/*
 * Contract that tests whether it applies to a ContinuationEvent and returns the continuations for
 * that event.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;

public abstract class ContinuationSource {
    public abstract boolean matches(ContinuationEvent continuationEvent);

    public abstract Continuation[] continuationsFor(ContinuationEvent continuationEvent);

}
