package com.dorvivia.developer.ui.view;

public final class RecordSerializerHolder {
    private RecordSerializerHolder() {
    }

    public  RecordSerializerHolder(ConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }


}
