/*
 * Holds one WrappedObject reference, set at construction and never reassigned.
 */
package com.dorvivia.developer.ui.view;

public final class WrapperHolder {
    public final WrappedObject delegate;

    public WrapperHolder(WrappedObject delegate) {
        this.delegate = delegate;
    }
}
