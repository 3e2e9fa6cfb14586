/*
 * No-op Action: run does nothing, and toString returns a fixed label.
 */
package com.dorvivia.developer.ui.view;

public final class EmptyAction2 implements Action {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyAction";
    }
}
