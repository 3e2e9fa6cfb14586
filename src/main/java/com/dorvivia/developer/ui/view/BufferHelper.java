package com.dorvivia.developer.ui.view;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder under several names. The key is not applied: each method returns the data
 * bytes as they are, read as UTF-8.
 */
public abstract class BufferHelper {

    /**
     * The key is never read, so any key, null included, gives the same text. A null data array
     * throws NullPointerException.
     */
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * combine, process, xor and xorDecode all return exactly what decode returns.
     */
    public static String combine(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String process(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String xor(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String xorDecode(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
