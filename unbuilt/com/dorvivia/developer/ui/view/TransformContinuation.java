/*
 * Continuation frame for BillingConfig.fetch. On resumption it stores the result, sets the sign
 * bit of label and calls fetch again with null arguments and this frame, so fetch continues from
 * the state saved here.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object firstResult;
    public Object result;
    public int label;
    public final BillingConfig owner;

    public TransformContinuation(BillingConfig billingConfig, ContinuationImpl continuation) {
        super(continuation);
        this.owner = billingConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
