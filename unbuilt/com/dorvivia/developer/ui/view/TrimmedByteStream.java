/*
 * Byte buffer stream whose toString decodes the written bytes with the configured charset,
 * dropping a single final byte of value 13 if one is present.
 */
package com.dorvivia.developer.ui.view;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmedByteStream extends ByteArrayOutputStream {
    public final EncodingConfig encoding;

    public TrimmedByteStream(EncodingConfig encodingConfig, int initialSize) {
        super(initialSize);
        this.encoding = encodingConfig;
    }

    public final String toString() {
        int length;
        int i = this.count;
        // Example: count 4 ending in 13 decodes 3 bytes; count 0 skips the index check and yields
        // an empty string.
        if (i <= 0 || this.buf[i - 1] != 13) {
            length = i;
        } else {
            length = i - 1;
        }
        try {
            return new String(this.buf, 0, length, this.encoding.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
