package com.dorvivia.developer.ui.view;

public abstract class RestrictedSuspendLambda extends ContinuationBase {

    public RestrictedSuspendLambda(Continuation2 completion) {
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
