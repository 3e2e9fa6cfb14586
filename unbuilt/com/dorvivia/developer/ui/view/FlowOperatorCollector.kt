/*
 * Implements several flow operators in one collector whose integer mode picks the behaviour at
 * each emit. The untyped state and argument fields are cast differently per mode. Each constructor
 * fixes the mode and what those fields hold, so pairing a mode with the wrong objects fails with a
 * cast error on the first emit.
 */
package com.dorvivia.developer.ui.view

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

// One collector shared by several flow operators; mode selects the operator:
// 0 = skip values equal to the previous one, 1 = drop while the predicate holds,
// 2 = pass on the first value and abort, any other = emit in another context.
internal class FlowOperatorCollector<T>(
    @JvmField val mode: Int,
    @JvmField val state: Any,
    @JvmField val argument: Any,
    @JvmField val downstream: Any
) : FlowEmitter<T> {

    suspend override fun emit(value: T) {
        when (mode) {
            0 -> {
                val stateHolder = argument as ObjectHolder<Any?>
                val currentStored = stateHolder.value
                // A holder still at the NULL_VALUE sentinel means nothing has passed yet, so the
                // first value is always forwarded; later, with ==, the sequence 1, 1, 2 forwards 1
                // then 2.
                val isFirstEmission = currentStored === DimenUtils.NULL_VALUE
                val skipEmission = !isFirstEmission && currentStored == value
                if (!skipEmission) {
                    stateHolder.value = value
                    (downstream as FlowEmitter<T>).emit(value)
                }
            }
            1 -> {
                val matched = state as BooleanHolder
                // After one value fails the predicate, the flag stays set and every later value is
                // forwarded without calling the predicate again.
                if (!matched.value) {
                    @Suppress("UNCHECKED_CAST")
                    val predicate = argument as suspend (T) -> Boolean
                    val shouldDrop = predicate(value)
                    if (!shouldDrop) {
                        matched.value = true
                        (downstream as FlowEmitter<T>).emit(value)
                    }
                } else {
                    (downstream as FlowEmitter<T>).emit(value)
                }
            }
            2 -> {
                val counter = state as IntHolder
                // The count is raised before the check, so it includes this value.
                counter.value++
                if (counter.value >= 1) {
                    FlowTakeSupport.emitAbort(downstream as FlowEmitter<T>, value, argument)
                } else {
                    (downstream as FlowEmitter<T>).emit(value)
                }
            }
            else -> {
                // Here state is the target coroutine context and argument the result of
                // ActivityTracker.countOrElement, as set by the context constructor below.
                ErrorHandler.runUndispatched(state as CoroutineContext, value, argument, downstream as DownstreamEmitTask)
            }
        }
    }

    /**
     * Mode 0, with argument as the holder of the last forwarded value.
     */
    constructor(state: DistinctFlowOperator, previous: ObjectHolder<Any?>, downstream: FlowEmitter<T>) : this(0, state, previous, downstream)

    constructor(state: Serializable, downstream: FlowEmitter<T>, argument: Any, mode: Int) : this(mode, state, argument, downstream)

    /**
     * Mode 3 wraps the downstream in a DownstreamEmitTask and computes countOrElement for the
     * target context once, not on every emit.
     */
    constructor(downstream: FlowEmitter<T>, context: CoroutineContext) : this(3, context, ActivityTracker.countOrElement(context), DownstreamEmitTask(downstream, null))
}
