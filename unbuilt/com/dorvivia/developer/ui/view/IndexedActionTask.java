/*
 * PendingTask that binds an index to an IndexedTarget and, when run, passes that index to one of
 * three target methods chosen by mode: 0 processes it, 1 refreshes it, and any other value resets
 * it.
 */
package com.dorvivia.developer.ui.view;

public final class IndexedActionTask implements PendingTask {
    public final int index;
    public final int mode;
    public final IndexedTarget target;

    public IndexedActionTask(IndexedTarget indexedTarget, int i, int i2) {
        this.mode = i2;
        this.target = indexedTarget;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.processIndex(this.index);
                return;
            case 1:
                this.target.refreshIndex(this.index);
                return;
            default:
                this.target.resetIndex(this.index);
                return;
        }
    }
}
