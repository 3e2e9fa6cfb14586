/*
 * Serializes a UIntValue as one 32-bit int through an inline descriptor named "kotlin.UInt". The
 * descriptor and serializer are shared singletons. serialize unwraps the int and writes it through
 * a nested writer, and deserialize reads an int through the matching reader and wraps it again.
 */
package com.dorvivia.developer.ui.view;

public final class UIntSerializer implements ValueSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineSerialDescriptor descriptor = ErrorReporter.inlineDescriptor(InlineKind.INSTANCE, "kotlin.UInt");

    @Override
    public final void serialize(final ValueWriter2 encoder, final Object o) {
        final int value = ((UIntValue) o).value;
        encoder.nestedWriter(descriptor).writeInt(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final ViewState viewState) {
        final int int1 = viewState.readerFor(descriptor).readInt();
        return new UIntValue(int1);
    }
}
