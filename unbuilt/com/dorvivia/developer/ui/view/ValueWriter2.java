/*
 * Writer contract for serialized output: primitive and string writes, writeValue for objects
 * through a ValueSerializer, nested and structure writers chosen by TypeDescriptor, plus access to
 * the current registry and a flush.
 */
package com.dorvivia.developer.ui.view;

public interface ValueWriter2 {

    void writeValue(ValueSerializer serializer, Object value);

    void writeBoolean(boolean input);

    void writeByte(byte input);

    void writeShort(short input);

    void writeChar(char input);

    void writeFloat(float input);

    void writeDouble(double input);

    ValueWriter2 nestedWriter(TypeDescriptor descriptor);

    void writeString(String input);

    StructureWriter fieldWriter(TypeDescriptor descriptor);

    void writeIndexedInt(TypeDescriptor descriptor, int index);

    void writeInt(int input);

    StructureWriter indexedFieldWriter(TypeDescriptor descriptor, int index);

    void writeLong(long input);

    SerializerRegistry currentWriter();

    void flushWriter();
}
