/*
 * A flow operator that keeps a ScopeHandler alongside the upstream flow and the channel settings
 * inherited from FlowOperatorBase. create rebuilds the operator with a new channel context,
 * capacity and overflow policy, keeping the same scope and upstream. collectTo runs a
 * ScopedCollectBlock through MessageFormatter.withScope.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ScopedFlowTransform extends FlowOperatorBase {
    public final ScopeHandler scope;

    public ScopedFlowTransform(ScopeHandler scopeHandler, SuspendingFlow suspendingFlow, ChannelContext channelContext, int i, BufferOverflow overflowPolicy) {
        super(i, overflowPolicy, channelContext, suspendingFlow);
        this.scope = scopeHandler;
    }

    @Override
    public final ActionHandler2 create(ChannelContext channelContext, int i, BufferOverflow overflowPolicy) {
        return new ScopedFlowTransform(this.scope, this.flow, channelContext, i, overflowPolicy);
    }

    @Override
    public final Object collectTo(FlowEmitter flowEmitter, Continuation continuation2) {
        Object result = MessageFormatter.withScope(new ScopedCollectBlock(this, flowEmitter, (Continuation) null), continuation2);
        // The suspended marker must be returned unchanged so the coroutine can be resumed later;
        // any completed result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
