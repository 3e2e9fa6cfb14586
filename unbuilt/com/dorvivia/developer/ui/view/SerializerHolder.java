package com.dorvivia.developer.ui.view;

public final class SerializerHolder {
    /**
     * Exists only so callers can construct through the marker overload; it adds nothing.
     */
    public SerializerHolder(ConstructorMarker constructorMarker) {
        this();
    }

    private SerializerHolder() {
    }

    /**
     * Always returns the same shared serializer instance.
     */
    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
