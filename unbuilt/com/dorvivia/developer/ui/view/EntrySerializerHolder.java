/*
 * Hands out the shared EntrySerializer instance; the public marker-taking constructor only
 * delegates to the private one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EntrySerializerHolder {
    private EntrySerializerHolder () {
    }
    public EntrySerializerHolder(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }



}
