/*
 * Adapts a java.util.Random from getRandom to RandomBase.
 */
package com.dorvivia.developer.ui.view;

import java.util.Random;

public abstract class RandomSourceBase extends RandomBase {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int i) {
        // Keeps the top i bits of one int: for i of 8 the result is 0 to 255, and for i of 0 the
        // mask is zero, so 0 comes back.
        return (getRandom().nextInt() >>> (32 - i)) & (-i >> 31);
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }
}
