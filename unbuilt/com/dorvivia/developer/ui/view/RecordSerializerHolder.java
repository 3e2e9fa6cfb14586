/*
 * Returns the shared RecordSerializer instance from serializer; the public marker-taking
 * constructor only delegates to the private no-argument one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecordSerializerHolder {
    private RecordSerializerHolder() {
    }

    public  RecordSerializerHolder(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }


}
