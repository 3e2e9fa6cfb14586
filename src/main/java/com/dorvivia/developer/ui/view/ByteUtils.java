package com.dorvivia.developer.ui.view;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Byte helpers: whole streams as text, digests as hex, and room for one more byte in a builder.
 */
public final class ByteUtils {

    /**
     * Reads the stream to its end as UTF-8 text; the caller closes the stream.
     */
    public static String readText(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 4096-byte chunks but keeps the whole stream in memory.
        byte[] buffer = new byte[4096];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Decoded once at the end, so a multibyte character split across two chunks stays whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Two lowercase hex digits per byte, in order.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask drops the sign bits the shift brings in. For example, byte -1 gives "ff"
            // and byte 10 gives "0a".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
