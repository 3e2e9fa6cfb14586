/*
 * Ties a job node to a parent mD. A cancellation cause is forwarded to the node's job through C,
 * and j hands that job to the parent's l.
 */
package com.dorvivia.developer.ui.view;

public final class JobCancellationHandle extends JobNode
    implements CancellationHandle {
    public final mD parent;

    public JobCancellationHandle(mD job) {
        this.parent = job;
    }

    @Override // CancellationHandle
    public final boolean acceptCancellation(Throwable cause) {

            return getJob().C(cause);

    }

    @Override // JobNode
    public final boolean i() {

            return true;

    }

    @Override // JobNode
    public final void j(Throwable cause) {

            mD job = getJob();
            parent.l(job);

    }
}
