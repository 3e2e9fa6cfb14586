package com.dorvivia.developer.ui.view

import kotlin.coroutines.coroutineContext

class SafeFlowCollector<T>(
    val upstream: Flow<T>,
    val collectFunction: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A failure from upstream goes to the action with its cause, then propagates unchanged.
        try {
            upstream.collect(collector)
        }catch (t:Throwable){
            // the action gets the failure cause before it is rethrown
            ThrowingCollector(t).invokeSafely(collectFunction, t)
            throw t
        }

        // normal completion: the action runs with a null cause
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.collectFunction(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
