/*
 * serializer() returns the shared SerializerImpl.INSTANCE. The public marker constructor only
 * delegates to the private no-argument one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerFacade {
    public SerializerFacade(DefaultConstructorMarker marker) {
        this();
    }

    public final ValueSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }

    private SerializerFacade() {}
}
