/*
 * Hands out the shared GeneratedModelSerializer instance. The public constructor takes a Kotlin
 * default-argument marker and just delegates to the private one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerHolder2 {

    public SerializerHolder2(DefaultConstructorMarker marker) {
        this();
    }

    public final ValueSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }

    private SerializerHolder2() {}
}
