/*
 * Can only be constructed through the DefaultConstructorMarker overload, which delegates to the
 * private constructor.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StaticHelpers {
    public StaticHelpers(DefaultConstructorMarker marker) {
        this();
    }

    private StaticHelpers() {
    }
}
