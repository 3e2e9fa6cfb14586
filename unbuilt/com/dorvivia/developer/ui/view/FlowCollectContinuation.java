/*
 * Continuation state for BillingConfig.processAll. It keeps the flow, iterator, label and last
 * result across suspensions, and each resume re-enters processAll with itself.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public BillingConfig flow;
    public Iterator iterator;
    public int label;
    public final BillingConfig owner;
    public Object result;

    public FlowCollectContinuation(BillingConfig owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells processAll that this is a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processAll(this);
    }
}
