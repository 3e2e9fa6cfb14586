/*
 * serializer() returns DefaultValueSerializer.INSTANCE; the public constructor takes a marker
 * argument only to reach the private no-argument one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerProvider3 {
    public SerializerProvider3(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return DefaultValueSerializer.INSTANCE;
    }

    private SerializerProvider3() {
    }
}
