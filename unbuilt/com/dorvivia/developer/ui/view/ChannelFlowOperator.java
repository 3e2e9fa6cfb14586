/*
 * Base for flow operators that wrap an upstream Flow and leave collectTo to subclasses. When
 * collected with capacity -3, it tries to run collectTo directly in the collector's coroutine,
 * either as is or undispatched in a merged context; otherwise it falls back to the superclass
 * collect. When producing into a channel, the ProducerScope is wrapped in a SendingCollector.
 * Every path passes COROUTINE_SUSPENDED through and otherwise returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;

public abstract class ChannelFlowOperator extends ActionHandler2 {
    public final Flow flow;

    public ChannelFlowOperator(int capacity, BufferOverflow onBufferOverflow, CoroutineContext context, Flow flow) {
        super(context, capacity, onBufferOverflow);
        this.flow = flow;
    }

    @Override
    public final Object collectToScope(ProducerScope scope, Continuation continuation2) {
        Object collectTo = collectTo(new SendingCollector(scope), continuation2);
        // Returning the suspended marker as is lets the caller suspend; any finished result is
        // reduced to Unit.
        return collectTo == CoroutineSingletons.COROUTINE_SUSPENDED ? collectTo : Unit.INSTANCE;
    }

    @Override
    public final Object collect(FlowEmitter flowEmitter, Continuation continuation2) {
        Object unitValue = Unit.INSTANCE;
        // Only capacity -3 tries the direct paths; any other capacity goes straight to
        // super.collect.
        if (this.capacity == -3) {
            CoroutineContext collectContext = continuation2.getContext();
            CoroutineContext ownContext = this.context;
            CoroutineContext newContext;
            // the fold decides whether both contexts can simply be added
            if (!(Boolean) ownContext.fold(Boolean.FALSE, new ContextFoldOperation(2))) {
                newContext = collectContext.plus(ownContext);
            } else {
                newContext = ContextCombiner.combine(collectContext, ownContext, false);
            }
            // If merging leaves the caller's context unchanged there is nothing to switch, so
            // collectTo runs on the caller's continuation.
            if (Intrinsics.areEqual(newContext, collectContext)) {
                Object result = collectTo(flowEmitter, continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unitValue;
            }
            ContextKey interceptorKey = ContextKey.INTERCEPTOR;
            // A changed context with the same interceptor needs no dispatch, so the block runs
            // undispatched in newContext with its thread context elements.
            if (Intrinsics.areEqual(newContext.get(interceptorKey), collectContext.get(interceptorKey))) {
                CoroutineContext callerContext = continuation2.getContext();
                // SendingCollector and NopCollector are used as they are; any other emitter is
                // wrapped together with the caller's context.
                FlowEmitter emitter = !(flowEmitter instanceof SendingCollector) && !(flowEmitter instanceof NopCollector)
                        ? new UndispatchedContextCollector(flowEmitter, callerContext)
                        : flowEmitter;
                CollectWithContextBlock block = new CollectWithContextBlock(this, null);
                Object result = ErrorHandler.withContextUndispatched(newContext, emitter,
                        ActivityTracker.threadContextElements(newContext), block, continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unitValue;
            }
        }
        // Reached when the interceptors differ or the capacity is not -3.
        Object result = super.collect(flowEmitter, continuation2);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unitValue;
    }

    public abstract Object collectTo(FlowEmitter flowEmitter, Continuation continuation2);

    @Override
    public final String toString() {
        return this.flow + " -> " + super.toString();
    }
}
