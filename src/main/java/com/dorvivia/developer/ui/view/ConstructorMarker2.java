/*
 * Class whose only public constructor takes a DefaultConstructorMarker, ignores it, and delegates
 * to the private one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker2 {
    public ConstructorMarker2(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private ConstructorMarker2() {
    }
}
