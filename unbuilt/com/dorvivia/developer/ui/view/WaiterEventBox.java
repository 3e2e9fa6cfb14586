/*
 * Holds one ResultCallback and prints as "WaiterEB(" followed by the callback's own text and ")".
 */
package com.dorvivia.developer.ui.view;

public final class WaiterEventBox {
    public final ResultCallback waiter;

    public WaiterEventBox(ResultCallback callback) {
        this.waiter = callback;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
