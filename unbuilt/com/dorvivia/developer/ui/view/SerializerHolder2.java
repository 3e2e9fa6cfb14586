package com.dorvivia.developer.ui.view;

/**
 * Companion-style holder that always returns the same generated serializer.
 */
public final class SerializerHolder2 {

    public SerializerHolder2(ConstructorMarker marker) {
        this();
    }

    public final ValueSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }

    private SerializerHolder2() {}
}
