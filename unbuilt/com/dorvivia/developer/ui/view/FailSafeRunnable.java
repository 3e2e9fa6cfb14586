/*
 * Pairs a prioritized command with a fallback and hands both to
 * TaskRunner.Companion.wrapRunnableWithFail when run. It takes the command's priority for queue
 * ordering.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class FailSafeRunnable extends PriorityRunnable {

    final Runnable fail;

    /**
     * Must be a PriorityRunnable, because getPriority casts it.
     */
    final Runnable command;

    public FailSafeRunnable(Runnable command, Runnable fail) {
        super();
        this.command = command;
        this.fail = fail;
    }

    @Override
    public final int compareTo(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "other");
        if (obj instanceof PriorityRunnable) {
            int priority = getPriority();
            // The operands are swapped so higher priority sorts first: this task at 5 against
            // another at 2 gives compare(2, 5) < 0, so this one goes first. Objects that are not
            // PriorityRunnable compare equal.
            return Intrinsics.compare(((PriorityRunnable) obj).getPriority(), priority);
        }
        return 0;
    }

    @Override
    public final int getPriority() {
        return ((PriorityRunnable) this.command).getPriority();
    }

    @Override
    public final void run() {
        TaskRunner.Companion.wrapRunnableWithFail(this.command, this.fail);
    }
}
