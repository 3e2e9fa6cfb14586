package com.dorvivia.developer.ui.view;

import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

/**
 * A read-only list view over a byte array. The array reference is kept as given, so later writes
 * to it show through.
 */
public final class ByteArrayList2 extends ReadOnlyList implements RandomAccess {
    public final byte[] bytes;

    public ByteArrayList2(byte[] byArray) {
        this.bytes = byArray;
    }

    /**
     * Only Byte elements can match. An Integer 1 is never found, even when the array holds 1. An
     * empty array always gives false.
     */
    @Override
    public final boolean contains(Object element) {
        if (element instanceof Byte) {
            byte by = ((Number) element).byteValue();
            byte[] byArray = this.bytes;
            int n = byArray.length;
            int index = -1;
            for (int i = 0; i < n; ++i) {
                if (by == byArray[i]) {
                    index = i;
                    break;
                }
            }
            return index >= 0;
        }
        return false;
    }

    @Override
    public final Object get(int n) {
        // Boxes the byte. An index out of range throws ArrayIndexOutOfBoundsException.
        return this.bytes[n];
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Byte) {
            byte by = ((Number) element).byteValue();
            byte[] byArray = this.bytes;
            int n = byArray.length;
            for (int i = 0; i < n; ++i) {
                if (by == byArray[i]) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.bytes.length == 0;
    }

    /**
     * Scans from the end. For [1, 2, 1], lastIndexOf(1) is 2 while indexOf(1) is 0. Non-Byte
     * elements give -1.
     */
    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Byte) {
            byte by = ((Number) element).byteValue();
            byte[] byArray = this.bytes;
            Intrinsics.checkNotNullParameter(byArray, "<this>");
            for (int i = byArray.length - 1; i >= 0; --i) {
                if (by == byArray[i]) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }
}
