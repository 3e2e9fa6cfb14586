/*
 * Holder that cannot be instantiated except through the marker-taking constructor.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder {
    private UtilityHolder() {
    }
    /**
     * Delegates to the private constructor; the marker argument is ignored.
     */
    public UtilityHolder(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
