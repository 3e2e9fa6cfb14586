package com.dorvivia.developer.ui.view;

public final class EntrySerializerHolder {
    private EntrySerializerHolder () {
    }
    public EntrySerializerHolder(ConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }



}
