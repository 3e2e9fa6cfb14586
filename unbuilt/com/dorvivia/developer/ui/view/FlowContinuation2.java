/*
 * A continuation that, when resumed, starts the processor's flowProcessing as a new coroutine. The
 * start uses the processor's own context; the context stored here is only reported through
 * getContext. The result passed to resumeWith is not used.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class FlowContinuation2 implements Continuation {
    public final CoroutineContext context;
    public final FlowProcessor processor;

    public FlowContinuation2(CoroutineContext coroutineContext, FlowProcessor completion2) {
        context = coroutineContext;
        processor = completion2;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        // A function reference to processor.flowProcessing, which takes one continuation; the
        // starter runs this reference as the coroutine body.
        FlowProcessingReference reference = new FlowProcessingReference(1, processor, FlowProcessor.class, "flowProcessing", "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
        try {
            Intrinsics.checkNotNullParameter(processor, "completion");
            CoroutineContext ctx = processor.context;
            // An empty context takes the simpler starter, and any other context is passed into
            // ContextStarter. The chosen starter is intercepted and then resumed with Unit, which
            // begins the body.
            PhoneAreaLookup.resumeWithValue(TimeUtils.intercept(ctx == EmptyCoroutineContext.INSTANCE ? new EmptyContextStarter(processor, reference) : new ContextStarter(processor, ctx, reference)), Unit.INSTANCE);
        } catch (Throwable error) {
            // A failure in any of the start steps is passed, together with the processor, to
            // handleStartFailure.
            ViewUtils.handleStartFailure(processor, error);
            throw null;
        }
    }
}
