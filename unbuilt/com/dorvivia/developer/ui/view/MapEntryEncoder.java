/*
 * One encoder class whose kind selects its behaviour. Kind 1 writes a Map.Entry to a ValueWriter
 * as a key field followed by a value field. Every other kind throws EncodingFailedException naming
 * the object's class.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override // com.dorvivia.developer.ui.view.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingFailedException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ValueWriter valueWriter = (ValueWriter) obj2;
                Object key = entry.getKey();
                // The key is written before the value, each under its own FieldInfo taken from
                // FieldDescriptors.
                FieldInfo keyField = FieldDescriptors.mapKey;
                valueWriter.encode(keyField, key);
                FieldInfo valueField = FieldDescriptors.mapValue;
                valueWriter.encode(valueField, entry.getValue());
                return;
            default:
                throw new EncodingFailedException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
