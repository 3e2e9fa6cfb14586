/*
 * Holds no state; its public constructor only delegates to the private no-argument one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Constants {

    private Constants() {
    }

    public Constants(DefaultConstructorMarker constructorMarker) {
        this();
    }



}
