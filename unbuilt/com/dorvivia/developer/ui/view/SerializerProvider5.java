package com.dorvivia.developer.ui.view;

public final class SerializerProvider5 {
    public SerializerProvider5(ConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return ValueSerializerImpl.INSTANCE;
    }

    private SerializerProvider5() {
    }
}
