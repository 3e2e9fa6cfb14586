package com.dorvivia.developer.ui.view;

/**
 * Has only a private no-arg constructor plus a marker overload that forwards to it.
 */
public final class NonInstantiable {
    public NonInstantiable(ConstructorMarker constructorMarker) {
        this();
    }

    private NonInstantiable() {
    }
}
