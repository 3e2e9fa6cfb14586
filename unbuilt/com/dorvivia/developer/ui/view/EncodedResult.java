/*
 * Holds a Bundle and an int code, both copied from a FlexibleBuffer at construction. The class
 * also runs a static initializer when it is first loaded.
 */
package com.dorvivia.developer.ui.view;

import android.os.Bundle;

import java.nio.charset.StandardCharsets;

public final class EncodedResult {

    public final Bundle bundle;
    public final int code;
    // Unmasks an XOR-encoded string; the result is discarded.
    static {
        byte[] bArr = {125, -102, 109, -30, -73, 91, 26, 7, 122, -20, 25, -106, -75, 43, 26, 122, 8, -98, 24, -27, -64, 33, 108, 123, 6, -100, 26, -106, -49, 92, 27, 125};
        byte[] bArr2 = {63, -87, 40, -89, -10, 25, 88, 63};
        int length = bArr.length;
        int length2 = bArr2.length;
        int i = 0;
        // The key index i wraps back to 0 when it reaches the key length, so the 32 data bytes are
        // combined with the 8 key bytes in repeating order.
        for (int i2 = 0; i2 < length; i2++) {
            if (i >= length2) {
                i = 0;
            }
            bArr[i2] = (byte) (bArr2[i] ^ bArr[i2]);
            i++;
        }
        new String(bArr, StandardCharsets.UTF_8);
    }

    public EncodedResult(FlexibleBuffer flexibleBuffer) {
        // storage is cast to Bundle without a check, so a buffer holding any other type makes the
        // constructor throw ClassCastException.
        this.bundle = (Bundle) flexibleBuffer.storage;
        this.code = flexibleBuffer.length;
    }
}
