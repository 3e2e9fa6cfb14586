package com.dorvivia.developer.ui.view;

public final class SerializerProvider4 {
    private SerializerProvider4() {
    }

    public SerializerProvider4(ConstructorMarker marker) {
        this();
    }

    public final ValueSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
