/*
 * Writes the elements of a structured value one call at a time. Each call names the descriptor,
 * the element's index within it and the value, with variants for each primitive type, strings,
 * inline values and serializable or nullable serializable values; endStructure closes the
 * structure. encodeInt takes its descriptor last, and several methods take an ElementDescriptor
 * rather than a Descriptor.
 */
package com.dorvivia.developer.ui.view;

public interface Encoder {
    void encodeSerializable(Descriptor descriptor, int index, ValueSerializer serializer, Object value);

    void encodeFloat(Descriptor descriptor, int index, float value);

    void encodeDouble(ElementDescriptor descriptor, int index, double value);

    void endStructure(Descriptor descriptor);

    ValueEncoder encodeInline(ElementDescriptor descriptor, int index);

    void encodeInt(int index, int value, Descriptor descriptor);

    void encodeString(Descriptor descriptor, int index, String value);

    void encodeByte(ElementDescriptor descriptor, int index, byte value);

    void encodeChar(ElementDescriptor descriptor, int index, char value);

    void encodeBoolean(Descriptor descriptor, int index, boolean value);

    void encodeNullableSerializable(Descriptor descriptor, int index, ValueSerializer serializer, Object value);

    void encodeShort(ElementDescriptor descriptor, int index, short value);

    void encodeLong(Descriptor descriptor, int index, long value);

    /**
     * Lets the implementation decide whether elements still at their default values are written
     * for this descriptor.
     */
    boolean shouldEncodeDefault(Descriptor descriptor);
}
