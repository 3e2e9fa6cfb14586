/*
 * Wraps a continuation so that a saved coroutine context and its thread-context state can be
 * restored around resumption. saveContext stores the pair in a thread-local and marks it set,
 * while restoreContext and afterResume put that state back and empty the slot. resumeWith restores
 * first, then resumes the completion inside an updated thread context. Afterwards it restores that
 * context, unless an undispatched completion has already restored it.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadLocalContinuation extends ContextContinuation {
    /**
     * Once true, it stays true, since nothing here resets it; the field is volatile, so resumption
     * on another thread sees the flag.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalContinuation(Continuation continuation2, CoroutineContext coroutineContext) {
        // EmptyCoroutineContext.INSTANCE is added when absent, so the context passed to super
        // always contains it.
        super(continuation2, coroutineContext.get(EmptyCoroutineContext.INSTANCE) == null ? coroutineContext.plus(EmptyCoroutineContext.INSTANCE) : coroutineContext);
        // Without a CoroutineDispatcher in the wrapped context, the thread context is updated,
        // restored at once, and its state saved, so the same restore can run again on resume.
        if (!(continuation2.getContext().get(EmptyAction.DISPATCHER_KEY) instanceof CoroutineDispatcher)) {
            Object updateThreadContext = ActivityTracker.updateThreadContext(coroutineContext, null);
            ActivityTracker.restoreThreadContext(coroutineContext, updateThreadContext);
            saveContext(coroutineContext, updateThreadContext);
        }
    }

    @Override 
    public final void afterResume() {
        restoreContext();
    }

    public final boolean tryRemoveThreadLocal() {
        // The result is false only when the slot was set and has since been emptied by
        // restoreContext, meaning the restore already ran; the remove always runs, dropping this
        // thread's entry.
        boolean isAlive = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !isAlive;
    }

    public final void restoreContext() {
        if (this.threadLocalIsSet) {
            ObjectPair objectPair = (ObjectPair) this.threadLocal.get();
            if (objectPair != null) {
                ActivityTracker.restoreThreadContext((CoroutineContext) objectPair.first, objectPair.second);
            }
            this.threadLocal.remove();
        }
    }

    public final void saveContext(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ObjectPair(coroutineContext, obj));
    }

    @Override
    public final void resumeWith(Object result) {
        // The saved state is restored before the result is unwrapped and forwarded, so the
        // completion runs with the original thread context rather than the one captured at
        // construction.
        restoreContext();
        Object unwrapResult = ExceptionPropagator.unwrapResult(result);
        Continuation continuation2 = this.completion;
        CoroutineContext context = continuation2.getContext();
        Object updateThreadContext = ActivityTracker.updateThreadContext(context, null);
        ThreadLocalContinuation createUndispatchedCompletion = updateThreadContext != ActivityTracker.NO_THREAD_ELEMENTS ? LazyKt.createUndispatchedCompletion(continuation2, context, updateThreadContext) : null;
        try {
            continuation2.resumeWith(unwrapResult);
        } finally {
            // When the undispatched completion already restored its context, restoring again is
            // skipped to avoid applying the same state twice.
            if (createUndispatchedCompletion == null || createUndispatchedCompletion.tryRemoveThreadLocal()) {
                ActivityTracker.restoreThreadContext(context, updateThreadContext);
            }
        }
    }
}
