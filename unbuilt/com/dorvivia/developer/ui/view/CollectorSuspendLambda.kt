/*
 * Hand-written two-argument suspend lambda run as a small state machine: invoke builds a fresh
 * copy through create, then runs invokeSuspend, which passes the collector and payload to the
 * holder's scope function. The file-level suppression is what allows extending the
 * library-internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dorvivia.developer.ui.view

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Coroutine body that hands one collected value to the holder's block. */
class CollectorSuspendLambda(
    @JvmField val holder: ScopedFlow,
    @JvmField val scope: FlowCollector<*>,
    @JvmField val payload: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the call is made, 1 after it.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CollectorSuspendLambda(holder, scope, payload, completion as Continuation<Any?>)
    }

    override operator fun invoke(param: Any?, param1: Any?): Any? {
        // The first argument is cast to CoroutineScope only to satisfy create, which ignores it.
        return (create(param as CoroutineScope, param1 as Continuation<*>) as CollectorSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                value.getOrThrow()
                label = 1
                // label is set before the call so that a suspended call resumes into branch 1
                // instead of repeating the call.
                if (holder.scope.invoke(scope, payload, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                value.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
