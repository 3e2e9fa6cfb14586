package com.dorvivia.developer.ui.view;

public final class SerializerHolder3 {
    private SerializerHolder3() {
    }

    public SerializerHolder3(ConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
