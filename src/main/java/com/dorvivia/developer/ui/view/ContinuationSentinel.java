/*
 * A Kotlin Continuation whose behaviour is fixed by kind. Kind 0 (alreadyCompleted) throws
 * IllegalStateException from getContext and resumeWith, and toString returns the completion
 * message. Any other kind (noop) returns EmptyCoroutineContext, ignores every resume value and
 * uses Object's default toString. Neither shared instance holds state beyond kind, so both can be
 * reused from anywhere.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationSentinel implements Continuation {
    public static final ContinuationSentinel alreadyCompleted = new ContinuationSentinel(0);
    public static final ContinuationSentinel noop = new ContinuationSentinel(1);
    /**
     * Set once in the constructor. Only 0 is special; every other value, including negative ones,
     * behaves like noop.
     */
    public final int kind;

    public ContinuationSentinel(int i) {
        this.kind = i;
    }

    private final void discard(Object obj) {
    }

    @Override
    public CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public void resumeWith(Object obj) {
        // For kinds other than 0 the result, whether a value or a failure, is dropped without
        // being inspected.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
