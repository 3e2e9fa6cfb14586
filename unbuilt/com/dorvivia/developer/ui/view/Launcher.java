/*
 * Coroutine-like job that keeps the block as an unstarted continuation at construction and resumes
 * it only when onStart runs. The block starts with Unit as its resume value, through the
 * intercepted continuation, so it runs under the context's dispatcher.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class Launcher extends SearchAnimationView {
    public final Continuation deferred;

    public Launcher(CoroutineContext parent, Function2 block) {
        super(parent, true, false);
        // This object is passed both as the receiver of the block and as its completion, so the
        // result of the block comes back to this instance.
        this.deferred = TimeUtils.createContinuation(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation continuation = this.deferred;

        try {
            Unit unit = Unit.INSTANCE;
            // Intercepting first means the resume goes through the dispatcher taken from the
            // continuation's context instead of running inline unconditionally.
            PhoneAreaLookup.resumeCancellable(TimeUtils.intercepted(continuation), unit);
        } catch (Throwable error) {
            // A failure while starting is handed to ViewUtils.handleStartFailure together with
            // this job before the catch block exits.
            ViewUtils.handleStartFailure(this, error);
            throw null;
        }

    }
}
