package com.dorvivia.developer.ui.view;

/**
 * Always returns the value it was built with. Release does nothing, so the value stays referenced.
 */
public final class ConstantSupplier implements ValueHolder {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public void release() {}

    @Override
    public Object get() {
        return this.value;
    }
}
