package com.dorvivia.developer.ui.view;

/**
 * An implementation first says whether an event applies, then supplies its continuations.
 */
public abstract class ContinuationSource {
    public abstract boolean matches(ContinuationEvent continuationEvent);

    public abstract Continuation2[] continuationsFor(ContinuationEvent continuationEvent);

}
