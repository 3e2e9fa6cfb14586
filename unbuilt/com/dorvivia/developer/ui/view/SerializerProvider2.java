/*
 * Companion-style holder whose serializer method returns the shared PayloadSerializer instance;
 * the marker constructor only forwards to the private one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerProvider2 {

    public SerializerProvider2(DefaultConstructorMarker marker) {
        this();
    }

    public final ValueSerializer serializer(){
      return PayloadSerializer.INSTANCE;
    }

    private SerializerProvider2() {
    }
}
