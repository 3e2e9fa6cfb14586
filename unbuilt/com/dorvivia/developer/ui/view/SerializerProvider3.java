package com.dorvivia.developer.ui.view;

public final class SerializerProvider3 {
    /**
     * The marker argument is ignored; this constructor only delegates to the private one.
     */
    public SerializerProvider3(ConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return DefaultValueSerializer.INSTANCE;
    }

    private SerializerProvider3() {
    }
}
