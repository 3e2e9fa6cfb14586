/*
 * Growable short-array buffer. ensureCapacity enlarges the storage, and build returns a value
 * holding a copy of the first size elements.
 */
package com.dorvivia.developer.ui.view;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {

    public short[] data;
    public int size;

    @Override
    public final Object build() {
        short[] array = this.data;
        int i = this.size;
        // Copying to size trims the unused capacity, and later writes to data do not change a
        // value that has already been built.
        Object copyOf = Arrays.copyOf(array, i);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return new ShortArrayValue((short[]) copyOf);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] array = this.data;
        if (array.length < i) {
            // Grows to whichever is larger, the request or double the current length. For example,
            // with length 10, a request of 12 gives 20 and a request of 25 gives 25.
            int length = array.length * 2;
            if (i < length) {
                i = length;
            }
            Object copyOf = Arrays.copyOf(array, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = (short[]) copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
