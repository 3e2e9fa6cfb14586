/*
 * A stateless provider whose serializer() always returns the shared SerializerImpl.INSTANCE; the
 * public constructor only delegates to the private one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerProvider4 {
    private SerializerProvider4() {
    }

    public SerializerProvider4(DefaultConstructorMarker marker) {
        this();
    }

    public final ValueSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
