/*
 * Implements TaskHandle with fixed behavior and no fields. getAdUnitId builds its result by
 * XOR-ing a byte array against a repeating 8-byte key and reading the bytes as UTF-8. getInfo
 * returns null and reset does nothing. Because no state is kept between calls, the methods can be
 * called in any order.
 */
package com.dorvivia.developer.ui.view;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdUnitProvider implements TaskHandle {
    // Decodes an obfuscated string; the result is discarded.
    static {
        byte[] data = {108, -115, -57, 42, -53, -34, -66, 33, 125, -86};
        byte[] key = {60, -50, -119, 75, -65, -73, -56, 68};
        int i = 0;
        int j = 0;
        // The key index j goes back to 0 after 8, so byte i is combined with key[i % 8]. With 10
        // data bytes, key bytes 0 and 1 are each used twice.
        while (i < 10) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override // com.dorvivia.developer.ui.view.TaskHandle
    public final String getAdUnitId() {
        // Three data bytes against an 8-byte key means only key[0] to key[2] are used, so the
        // wrap-around below never triggers here.
        byte[] data = {-122, -34, 90};
        byte[] key = {-10, -67, 5, 122, -44, 13, 12, -34};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    @Override // com.dorvivia.developer.ui.view.TaskHandle
    public final ModelFactoryAdapter getInfo() {
        // Callers always get null, so they must check the result before using it.
        return null;
    }

    @Override // com.dorvivia.developer.ui.view.TaskHandle
    public final void reset() {
    }

    @Override // com.dorvivia.developer.ui.view.TaskHandle
    public final void markTimestamp() {
        System.currentTimeMillis();
    }

    // Decodes an obfuscated string; the result is discarded.
    @Override // com.dorvivia.developer.ui.view.TaskHandle
    public final void dispatch() {
        byte[] bArr = {-105, -99, -16, -121, 40, 55, -68, 19, -122, -70, -98, -123, 61, 48, -22, 24, -88, -86, -98, -127, 57, 42, -22, 57, -87, -114, -33, -97, 49, 59, -92, 2, -126, -88, -37, -120, 40, 18, -93, 5, -77, -69, -48, -125, 46};
        byte[] key = {-57, -34, -66, -26, 92, 94, -54, 118};
        int i = 0;
        int j = 0;
        // 45 bytes against an 8-byte key means the key cycles five full times plus 5 more bytes,
        // so byte i uses key[i % 8].
        while (i < 45) {
            if (j >= 8) {
                j = 0;
            }
            bArr[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
    }
}
