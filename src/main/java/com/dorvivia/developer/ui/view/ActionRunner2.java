/*
 * A Runnable that carries a task id chosen when it is built. Its run method does nothing, whatever
 * the id, so enqueuing one has no effect beyond its own dispatch.
 */
package com.dorvivia.developer.ui.view;



public final class ActionRunner2 implements Runnable {
    public final int taskId;

    public ActionRunner2(int i) {
        this.taskId = i;
    }

    private final void prepare() {
    }

    private final void flush() {
    }

    private final void release() {
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
        }
    }

    /**
     * Both arguments are ignored, and this form always gets task id 2.
     */
    public ActionRunner2(TaggedDispatcher dispatcher, ConstantSupplier supplier) {
        this.taskId = 2;
    }
}
