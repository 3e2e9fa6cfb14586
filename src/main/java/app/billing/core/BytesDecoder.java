package app.billing.core;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder. The key is not applied: the data bytes are returned as they are, read
 * as UTF-8.
 */
public final class BytesDecoder {
    /**
     * decode is static and reads no instance state, so this instance is not needed to call it.
     */
    public static final BytesDecoder instance = new BytesDecoder();

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
