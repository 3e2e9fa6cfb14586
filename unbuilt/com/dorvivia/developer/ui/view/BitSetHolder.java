/*
 * Builds the ConnectionPool that tracks marked elements of a serial descriptor, with readIfAbsent
 * bound through a MarkerReadReference. Elements 0 to 63 use lowerMarks and later ones use
 * highMarks.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class BitSetHolder {

    public final ConnectionPool bits;
    public boolean initialized;


    public BitSetHolder(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        MarkerReadReference reference = new MarkerReadReference(2, this, BitSetHolder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0);
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ConnectionPool connectionPool = new ConnectionPool();
        connectionPool.descriptor = descriptor;
        connectionPool.readIfAbsent = reference;
        int elementsCount = descriptor.getElementsCount();
        long lowerMarks = 0;
        // Bits past the last element are pre-set so they never count as unread.
        if (elementsCount <= 64) {
            if (elementsCount != 64) {
                // For 5 elements, -1L << 5 sets bits 5 to 63. Exactly 64 skips the shift, because
                // Java masks a shift of 64 to 0, which would set every bit.
                lowerMarks = -1L << elementsCount;
            }
            connectionPool.lowerMarks = lowerMarks;
            connectionPool.highMarks = ConnectionPool.EMPTY_LONGS;
        } else {
            connectionPool.lowerMarks = 0L;
            // For 100 elements, (99 >>> 6) gives one word. The shift by 100 is masked to 36, which
            // sets bits 36 to 63 of that word.
            long[] highMarks = new long[(elementsCount - 1) >>> 6];
            int remainder = elementsCount & 63;
            if (remainder != 0) {
                int lastIndex = ((elementsCount - 1) >>> 6) - 1;
                highMarks[lastIndex] = highMarks[lastIndex] | (-1L << elementsCount);
            }
            connectionPool.highMarks = highMarks;
        }
        this.bits = connectionPool;
    }
}
