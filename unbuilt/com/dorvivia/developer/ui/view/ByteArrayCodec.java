/*
 * Adapts byte arrays to the ValueCodec contract. It reports an array's size, turns an array into a
 * growable ByteBuilder, appends single bytes read from a MessageAccessor to that builder, and
 * writes an array's leading bytes to an Encoder one at a time. The one shared instance uses
 * ByteSerializer.INSTANCE for every byte it reads or writes.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayCodec extends ValueCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        byte[] bytes = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public final void writeElement(MessageAccessor input, int index, Object obj, boolean flag) {
        ByteBuilder builder2 = (ByteBuilder) obj;
        Intrinsics.checkNotNullParameter(builder2, "builder");
        // Reads the byte at the given index through this codec's serializer and appends it; the
        // boolean flag is not used.
        byte element = input.readByte(this.serializer, index);
        // Room is made before the write, so buffer[length] stays in bounds when length equals the
        // old capacity.
        ByteUtils.ensureCapacity(builder2);
        byte[] buffer = builder2.buffer;
        int i = builder2.length;
        builder2.length = i + 1;
        buffer[i] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        ByteBuilder builder = new ByteBuilder();
        // The builder starts over the caller's array itself, with length equal to its size, before
        // reserve(10) is called.
        builder.buffer = bytes;
        builder.length = bytes.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        // A new zero-length array is made on every call.
        return new byte[0];
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int i) {
        byte[] bytes = (byte[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(bytes, "content");
        // Writes only the first i bytes, each tagged with its position; i must not exceed the
        // array length or indexing throws.
        for (int i2 = 0; i2 < i; i2++) {
            byte b = bytes[i2];
            encoder.writeByte(this.serializer, i2, b);
        }
    }

    public ByteArrayCodec(ValueSerializer serializer) {
        super(serializer);
    }
}
