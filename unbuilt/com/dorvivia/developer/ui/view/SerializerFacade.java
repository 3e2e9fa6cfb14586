package com.dorvivia.developer.ui.view;

/**
 * Exposes the single SerializerImpl instance; the marker constructor exists only to reach the
 * private one.
 */
public final class SerializerFacade {
    public SerializerFacade(ConstructorMarker marker) {
        this();
    }

    public final ValueSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }

    private SerializerFacade() {}
}
