/*
 * serializer() returns the single HolderSerializer.INSTANCE; the marker constructor only delegates
 * to the private no-argument one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerHolder {
    public SerializerHolder(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private SerializerHolder() {
    }

    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
