/*
 * Completion handler that holds a scope, a FinishingState, a job handle and a value. On
 * cancellation it looks up a handle with mD.S and asks scope.b0 to take over, returning if that
 * succeeds. If not, it appends a ClosedListMarker to the state's list and repeats the same check.
 * Only when both attempts fail does it pass scope.F(state, value) to scope.i.
 */
package com.dorvivia.developer.ui.view;

public final class ResumeCancelHandler extends CompletionNode {
    public final mD scope;
    public final FinishingState state;
    public final JobCancellationHandle job;
    public final Object value;

    public ResumeCancelHandler(mD scope, FinishingState state, JobCancellationHandle job,
                               Object value) {
        this.scope = scope;
        this.state = state;
        this.job = job;
        this.value = value;
    }

    @Override
    public final boolean isCancellable() {
        // Reports false, so this handler is not treated as cancellable.
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        JobCancellationHandle parent = mD.S(this.job);
        if (parent != null && this.scope.b0(this.state, parent, this.value)) {
            return;
        }

        this.state.list.appendNode(new ClosedListMarker(2), 2);

        // mD.S is called again after the list append, and b0 is retried with whatever handle it
        // now returns.
        parent = mD.S(this.job);
        if (parent != null && this.scope.b0(this.state, parent, this.value)) {
            return;
        }

        mD cancellation = this.scope;
        FinishingState state = this.state;
        Object value = this.value;
        cancellation.i(cancellation.F(state, value));
    }
}
