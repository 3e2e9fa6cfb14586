/*
 * Creates a task bound to this factory: kind 0 yields CreateTaskA, and any other kind yields
 * CreateTaskB; each receives this factory.
 */
package com.dorvivia.developer.ui.view;

public final class TaskFactory extends TaskBase {
    public final int kind;

    public TaskFactory(int i) {
        super();
        this.kind = i;
    }

    public final CreatedTask create() {
        switch (kind) {
            case 0:
                return new CreateTaskA(this);
            default:
                return new CreateTaskB(this);
        }
    }
}
