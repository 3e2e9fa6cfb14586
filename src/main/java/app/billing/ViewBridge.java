package app.billing;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of the billing layer's hidden strings: gives the data bytes back as UTF-8 text and
 * decodes nothing.
 */
public final class ViewBridge {
    /**
     * decode is static, so this instance is never needed to call it.
     */
    public static final ViewBridge bridge = new ViewBridge();

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
