/*
 * Growable char buffer. position counts the chars in use, ensureCapacity enlarges buffer, and copy
 * returns a new array holding the first position chars.
 */
package com.dorvivia.developer.ui.view;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayBuilder extends ArrayBuilder {
    public char[] buffer;
    public int position;

    @Override
    public final Object copy() {
        char[] current = this.buffer;
        // Assumes buffer was set before use; the copy is trimmed to position.
        char[] copyOf = Arrays.copyOf(current, this.position);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        char[] current = this.buffer;
        if (current.length < i) {
            // Doubles the length, or uses the requested size if that is larger. For length 8, a
            // request for 10 grows it to 16 and a request for 20 grows it to 20. A request at or
            // below the current length does nothing.
            int length = current.length * 2;
            if (i >= length) {
                length = i;
            }
            char[] copyOf = Arrays.copyOf(current, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int length() {
        return this.position;
    }
}
