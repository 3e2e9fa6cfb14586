/*
 * Stateless singleton serializer that reads and writes a single byte under a primitive descriptor
 * named kotlin.Byte.
 */
package com.dorvivia.developer.ui.view;

public final class ByteSerializer implements ValueSerializer {
    public static final ByteSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        ByteSerializer byteSerializer = new ByteSerializer();
        INSTANCE = byteSerializer;
        descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE);
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        return valueReader.readByte();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter2 valueWriter2, Object obj) {
        // Any Number is narrowed to its low eight bits, so an Integer 300 is written as 44 and 200
        // as -56.
        valueWriter2.writeByte(((Number) obj).byteValue());
    }
}
