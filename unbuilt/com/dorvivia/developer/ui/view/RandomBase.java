/*
 * Base for random sources. Subclasses supply raw bits, ints and longs, and this class derives
 * uniform values in half-open ranges [from, until) from them. The static IMPLEMENTATION is picked
 * once when the class loads.
 */
package com.dorvivia.developer.ui.view;

public abstract class RandomBase {
    public static final DefaultRandom DEFAULT_RANDOM = new DefaultRandom();
    public static final RandomSourceBase IMPLEMENTATION;

    static {
        Integer sdkInt = SdkInfo.SDK_INT;
        // LegacyRandom is used only when SDK_INT is known and below 34; a null SDK_INT selects
        // ModernRandom.
        IMPLEMENTATION = sdkInt != null && sdkInt.intValue() < 34 ? new LegacyRandom() : new ModernRandom();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract long nextLong();

    public int nextIntInRange(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException(MessageFormatter.format(from, until).toString());
        }
        int n2 = until - from;
        // A non-positive difference means until - from overflowed. Integer.MIN_VALUE is the
        // exception: it is the exact span 2^31 and goes to the power-of-two path, which takes 31
        // bits.
        if (n2 <= 0 && n2 != Integer.MIN_VALUE) {
            // Range wider than an int: retry until the value falls inside
            int value;
            do {
                value = nextInt();
            } while (from > value || value >= until);
            return value;
        }
        int bits;
        // For example n2 = 8: -8 & 8 is 8, so nextBits(3) yields 0 to 7.
        if (((-n2) & n2) == n2) {
            // Power-of-two range: take the needed bits directly
            bits = nextBits(31 - Integer.numberOfLeadingZeros(n2));
        } else {
            int value;
            do {
                // The shift gives a non-negative 31-bit value, and value - bits is the start of
                // its block of n2. If that block would run past the int limit it is incomplete and
                // would favour small results, so the loop draws again.
                value = nextInt() >>> 1;
                bits = value % n2;
            } while ((n2 - 1) + (value - bits) < 0);
        }
        return from + bits;
    }

    public long nextLongInRange(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException(MessageFormatter.format(from, until).toString());
        }
        long n3 = until - from;
        if (n3 > 0) {
            long offset;
            if (((-n3) & n3) == n3) {
                // The power-of-two span is split into 32-bit halves. A non-zero low half takes
                // bits from it. A high half other than 1 takes high bits plus a full unsigned low
                // int. The span exactly 2^32 (i2 0, k2 1) takes one unsigned nextInt.
                int i2 = (int) n3;
                int k2 = (int) (n3 >>> 32);
                if (i2 != 0) {
                    int bits = nextBits(31 - Integer.numberOfLeadingZeros(i2));
                    offset = bits & 4294967295L;
                } else if (k2 != 1) {
                    offset = ((long) nextBits(31 - Integer.numberOfLeadingZeros(k2)) << 32) + (nextInt() & 4294967295L);
                } else {
                    int bits = nextInt();
                    offset = bits & 4294967295L;
                }
            } else {
                long value;
                do {
                    value = nextLong() >>> 1;
                    offset = value % n3;
                } while ((n3 - 1) + (value - offset) < 0);
            }
            return from + offset;
        }
        // Reached when until - from overflows a long; values are drawn until one falls inside the
        // range.
        long value;
        do {
            value = nextLong();
        } while (from > value || value >= until);
        return value;
    }
}
