/*
 * Serializes char arrays on top of ArraySerializerBase, using a per-element char serializer.
 * Encoding writes each of the first size characters as an indexed element. Decoding starts from a
 * CharArrayBuilder and appends each decoded character to it.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class CharArraySerializer extends ArraySerializerBase {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharValueSerializer.INSTANCE);

    public CharArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final Object empty() {
        // A new zero-length array is returned on each call.
        return new char[0];
    }

    @Override
    public final int sizeOf(Object value) {
        char[] array = (char[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final Object toBuilder(Object value) {
        char[] array = (char[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        CharArrayBuilder builder = new CharArrayBuilder();
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void encodeValue(CompositeEncoder encoder, Object value, int size) {
        char[] content = (char[]) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");

        // Only indices below size are read, so size must not exceed content.length or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int index = 0; index < size; ++index) {
            char element = content[index];
            encoder.encodeCharElement(this.descriptor, index, element);
        }

    }

    @Override
    public final void decodeElement(MessageAccessor decoder, int index, Object value, boolean checkIndex) {
        CharArrayBuilder builder = (CharArrayBuilder) value;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The char is stored at builder.position, not at index, so elements land in the order they
        // are decoded; ensureDefaultCapacity is called before that write.
        char element = decoder.decodeCharElement(this.descriptor, index);
        ArrayBuilders.ensureDefaultCapacity(builder);
        char[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = element;
    }
}
