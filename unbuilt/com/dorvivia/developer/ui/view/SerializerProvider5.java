/*
 * Returns the shared ValueSerializerImpl.INSTANCE. The public constructor that takes a
 * DefaultConstructorMarker only delegates to the private no-argument one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerProvider5 {
    public SerializerProvider5(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return ValueSerializerImpl.INSTANCE;
    }

    private SerializerProvider5() {
    }
}
