/*
 * A holder with a private constructor; the public constructor that takes Kotlin's
 * default-constructor marker just delegates to it.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JsonDefaults {
    private static void getJson$annotations() {
    }
    private JsonDefaults() {
    }
    public  JsonDefaults(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
