package com.dorvivia.developer.ui.view;

public final class SerializerCompanion {
    private SerializerCompanion() {
    }

    public SerializerCompanion(ConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Always returns the one shared serializer instance.
     */
    public final ValueSerializer serializer() {
        return ValueSerializerImpl.INSTANCE;
    }
}
