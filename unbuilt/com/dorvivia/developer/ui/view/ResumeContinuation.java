/*
 * Holds the state of a suspended call across resumption. invokeSuspend stores the incoming result,
 * sets the high bit of label, and re-enters resume with this continuation.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public SubsFreeTrialBinding continuation;
    public Object result;
    public int label;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return DimenUtils2.resume(null, this);
    }
}
