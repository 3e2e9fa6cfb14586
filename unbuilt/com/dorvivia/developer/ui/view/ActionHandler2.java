/*
 * Base for a flow that carries its own coroutine context, buffer capacity and overflow policy.
 * fuse folds a downstream request into these settings and returns this instance when nothing
 * changes, otherwise a subclass copy from create. collect runs a CollectTask in a new scope and
 * returns either the suspension marker or Unit. Subclasses supply create and produce.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ActionHandler2 implements FlowFusion {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ActionHandler2(CoroutineContext coroutineContext2, int i, BufferOverflow overflowStrategy) {
        this.context = coroutineContext2;
        this.capacity = i;
        this.onBufferOverflow = overflowStrategy;
    }

    @Override
    public final SuspendingFlow fuse(CoroutineContext coroutineContext2, int i, BufferOverflow overflowStrategy) {
        // Elements of this.context override same-keyed elements of the incoming context.
        CoroutineContext mergedContext = coroutineContext2.plus(this.context);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // Capacities are merged and the own overflow policy kept only when the request uses
        // SUSPEND; any other policy replaces both capacity and policy as given.
        if (overflowStrategy == suspend) {
            // If own capacity is -3, the requested capacity stands; if the request is -3, the own
            // capacity wins.
            if (ownCapacity != -3) {
                if (i != -3) {
                    // A -2 on either side yields the other side's value; only two ordinary values
                    // are added.
                    if (ownCapacity != -2) {
                        if (i != -2) {
                            i += ownCapacity;
                            // Sums that wrap negative are clamped, e.g. Integer.MAX_VALUE + 64
                            // becomes Integer.MAX_VALUE; 64 + 64 simply gives 128.
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = ownCapacity;
                        }
                    }
                } else {
                    i = ownCapacity;
                }
            }
            overflowStrategy = ownOverflow;
        }
        // Returning this when context, capacity and policy all match avoids allocating an
        // identical flow.
        return (RuntimeUtils.areEqual(mergedContext, this.context) && i == ownCapacity && overflowStrategy == ownOverflow) ? this : create(mergedContext, i, overflowStrategy);
    }

    public SuspendingFlow getContextOrNull() {
        return null;
    }

    public abstract ActionHandler2 create(CoroutineContext coroutineContext2, int i, BufferOverflow overflowStrategy);

    @Override
    public Object collect(FlowEmitter flowCollector, Continuation continuation2) {
        Object result = MessageFormatter.runInScope(new CollectTask(flowCollector, this, null), continuation2);
        // The suspension marker must pass through unchanged so the caller suspends; any finished
        // result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public abstract Object produce(FlowProducer channelProducer, Continuation continuation2);

    @Override
    public String toString() {
        // Lists only settings that differ from EmptyCoroutineContext, capacity -3 and SUSPEND, so
        // e.g. capacity 64 alone prints as Name[capacity=64].
        ArrayList list = new ArrayList(4);
        if (this.context != EmptyCoroutineContext.INSTANCE) {
            list.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            list.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            list.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return StringHelper.appendAndClose(new StringBuilder().append(getClass().getSimpleName()).append('['),
                CollectionUtils.joinToString(list, ", ", null, null, null, 62), ']');
    }
}
