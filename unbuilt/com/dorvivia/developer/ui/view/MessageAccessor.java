/*
 * Interface for reading the elements of a described structure one by one. Each typed method takes
 * a descriptor and an element index and returns that element's value, and decodeElementIndex
 * supplies an index from the descriptor. Some primitive readers take a PrimitiveDescriptor rather
 * than a SerialDescriptor.
 */
package com.dorvivia.developer.ui.view;

public interface MessageAccessor {

   SerializerRegistry getModule();

   int decodeElementIndex(SerialDescriptor descriptor);

   void endStructure(SerialDescriptor descriptor);

   String decodeStringElement(SerialDescriptor descriptor, int index);

   /**
    * Both serializable variants take a deserializer plus the element's previous value, which the
    * implementation may use or replace.
    */
   Object decodeSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer deserializer, Object previousValue);

   Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer deserializer, Object previousValue);

   byte decodeByteElement(PrimitiveDescriptor descriptor, int index);

   short decodeShortElement(PrimitiveDescriptor descriptor, int index);

   char decodeCharElement(PrimitiveDescriptor descriptor, int index);

   float decodeFloatElement(SerialDescriptor descriptor, int index);

   ElementDecoder decodeInlineElement(PrimitiveDescriptor descriptor, int index);

   double decodeDoubleElement(PrimitiveDescriptor descriptor, int index);

   boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

   long decodeLongElement(SerialDescriptor descriptor, int index);

   int decodeIntElement(SerialDescriptor descriptor, int index);
}
