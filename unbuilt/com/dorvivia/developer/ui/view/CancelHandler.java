/*
 * Completion handler whose kind decides what happens when the job finishes. Kind 0 disposes a
 * resource, kind 1 passes the cause to an ActivityCallback, and any other kind resumes a waiting
 * continuation with the job's final state. isCancellable returns false for every kind.
 */
package com.dorvivia.developer.ui.view;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class CancelHandler extends JobCompletionHandler {
    public final int kind;
    public final Object handle;

    public CancelHandler(Object handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final boolean isCancellable() {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onComplete(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((DisposableResource) this.handle).dispose();
                return;
            case 1:
                ((ActivityCallback) this.handle).invoke(cause);
                return;
            default:
                // The job's state is read through stateUpdater: a FailureWrapper resumes the
                // continuation with its exception, and any other state is unboxed and resumed as a
                // value.
                CancellableContinuation continuation = (CancellableContinuation) this.handle;
                CoroutineJob job = getJob();
                Object state = CoroutineJob.stateUpdater.get(job);
                if (state instanceof FailureWrapper) {
                    continuation.resumeWith(ResultKt.createFailure(((FailureWrapper) state).exception));
                    return;
                } else {
                    continuation.resumeWith(ActivityTracker.unboxState(state));
                    return;
                }
        }
    }
}
