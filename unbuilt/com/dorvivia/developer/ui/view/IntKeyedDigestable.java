/*
 * Pairs a wrapped Request2 key with an int, so that the digest, equality and hash all depend on
 * both.
 */
package com.dorvivia.developer.ui.view;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeyedDigestable implements Request2 {

    public final int value;
    public final Request2 key;

    public IntKeyedDigestable(int i, Request2 request2) {
        this.value = i;
        this.key = request2;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The key's bytes are written first and the int is appended as four big-endian bytes, so
        // value 1 appends 00 00 00 01. Swapping the order would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKeyedDigestable)) {
            return false;
        }
        IntKeyedDigestable intKeyedDigestable = (IntKeyedDigestable) obj;
        return this.value == intKeyedDigestable.value && this.key.equals(intKeyedDigestable.key);
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(this.value, this.key);
    }
}
