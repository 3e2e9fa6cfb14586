/*
 * Continuation state for SuspendingHandler: invokeSuspend stores the resumed result, sets the sign
 * bit of label, then re-enters owner.handle with itself.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation extends rj {
    public Object result;
    public int label;
    public CoroutineSingletons state;
    public final SuspendingHandler owner;

    public SuspendingContinuation(SuspendingHandler owner, rj continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
