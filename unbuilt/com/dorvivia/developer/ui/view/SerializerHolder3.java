/*
 * Provides the shared SerializerObject.INSTANCE; the marker constructor only forwards to the
 * private no-argument one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerHolder3 {
    private SerializerHolder3() {
    }

    public SerializerHolder3(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
