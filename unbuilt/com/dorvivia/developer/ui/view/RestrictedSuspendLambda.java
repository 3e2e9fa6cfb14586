package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class RestrictedSuspendLambda extends ContinuationImpl {

    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);

        // A null completion is accepted. Any completion whose context is not the empty one is
        // rejected.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext2 getContext() {
        return EmptyContext.INSTANCE;
    }
}
