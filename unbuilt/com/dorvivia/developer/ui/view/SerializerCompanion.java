package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerCompanion {
    private SerializerCompanion() {
    }

    public SerializerCompanion(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Always returns the one shared serializer instance.
     */
    public final ValueSerializer serializer() {
        return ValueSerializerImpl.INSTANCE;
    }
}
