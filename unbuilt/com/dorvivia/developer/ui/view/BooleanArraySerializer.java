/*
 * Serializes primitive boolean arrays through the generic primitive-array serializer. On decode, g
 * wraps an existing array in a BooleanArrayBuilder and f appends each boolean read at an index. On
 * encode, k walks the array and hands each element with its index to the encoder. Element reads
 * and writes also pass the inherited field b.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for primitive {@code boolean[]} arrays.
 */
public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance built on BooleanSerializer.a.
     */
    public static final BooleanArraySerializer c = new BooleanArraySerializer(BooleanSerializer.a);

    @Override
    public final int d(Object o) {
        boolean[] boolArray = (boolean[]) o;
        Intrinsics.checkNotNullParameter(boolArray, "<this>");
        return boolArray.length;
    }

    @Override
    public final void f(MessageAccessor decoder, int i, Object o, boolean checkIndex) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) o;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The value is read before the builder is touched, so a failed read leaves the builder's
        // count unchanged.
        boolean value = decoder.readBoolean(b, i);
        PrimitiveArrayBuilder.c(builder);
        // The builder's b is its fill count: the value goes into slot b, then b advances, so
        // values keep decode order.
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object g(Object o) {
        boolean[] zArr = (boolean[]) o;
        Intrinsics.checkNotNullParameter(zArr, "<this>");
        BooleanArrayBuilder booleanArrayBuilder = new BooleanArrayBuilder();
        // The builder starts from the given array with its count at the full length, so later
        // appends follow the existing elements.
        booleanArrayBuilder.a = zArr;
        booleanArrayBuilder.b = zArr.length;
        booleanArrayBuilder.b(10);
        return booleanArrayBuilder;
    }

    @Override
    public final Object j() {
        return new boolean[0];
    }

    @Override
    public final void k(Vg encoder, Object o, int size) {
        boolean[] content = (boolean[]) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first size elements are written, each paired with its index, so entries past
        // size are ignored.
        for (int i = 0; i < size; i++) {
            boolean value = content[i];
            encoder.r(b, i, value);
        }
    }

    public BooleanArraySerializer(ValueSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}
