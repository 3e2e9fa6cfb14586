/*
 * Holds one value fixed at construction; get returns it, and release does nothing.
 */
package com.dorvivia.developer.ui.view;

public final class ConstantSupplier {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    public void release() {}

    public Object get() {
        return this.value;
    }
}
