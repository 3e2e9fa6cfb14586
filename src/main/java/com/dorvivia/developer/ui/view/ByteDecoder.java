package com.dorvivia.developer.ui.view;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of hidden strings: gives the data bytes back as UTF-8 text and decodes nothing.
 */
public abstract class ByteDecoder {
    /**
     * The key is never read; the same data gives the same text for any key.
     */
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
