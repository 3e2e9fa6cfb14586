/*
 * Holds nothing. Its public constructor takes a Kotlin DefaultConstructorMarker and delegates to
 * the private one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonInstantiable {
    public NonInstantiable(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private NonInstantiable() {
    }
}
