/*
 * Growable float buffer: values is the storage, size counts the used slots, and build returns a
 * trimmed copy of the first size values.
 */
package com.dorvivia.developer.ui.view;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayList extends PrimitiveArrayBuilder {
    public int size;
    public float[] values;

    @Override
    public final Object build() {
        // Copying exactly size elements drops spare capacity, and later writes to values do not
        // change the returned array.
        float[] copyOf = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        float[] fArr = this.values;
        // Grows only when the capacity is below the request; for example, length 8 asking for 10
        // grows to 16, while length 8 asking for 20 grows to exactly 20.
        if (fArr.length < i) {
            // Grow to at least double the current capacity.
            float[] copyOf = Arrays.copyOf(fArr, i < fArr.length * 2 ? fArr.length * 2 : i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.values = copyOf;
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
