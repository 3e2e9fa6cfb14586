/*
 * Reader over a ByteSource that opens its InputStreamReader lazily on the first read. The charset
 * is resolved from the source, with the given charset as fallback. The closed flag makes any read
 * after close fail with IOException.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import kotlin.Unit;

public final class SourceReader extends Reader {
    public InputStreamReader streamReader;
    public boolean closed;

    public final Charset charset;
    public final ByteSource source;

    public SourceReader(ByteSource source, Charset charset) {
        super();
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        Object result = null;
        // The reader is marked closed first, so reads stop even if closing the stream throws.
        closed = true;
        Reader reader = this.streamReader;
        if (reader != null) {
            reader.close();
            result = Unit.INSTANCE;
        }

        Object closeResult = result;
        // The underlying source is closed only when no reader was opened yet.
        if (closeResult == null) {
            this.source.close();
        }

    }

    @Override
    public final int read(char[] cbuf, int offset, int length) throws IOException {
        if (this.closed) {
            throw new IOException("Stream closed");
        } else {
            InputStreamReader reader;
            // The reader is created once; later reads reuse it, so decoding state carries across
            // calls.
            if (this.streamReader == null) {
                reader = new InputStreamReader(this.source.inputStream(), Subscriptions.resolveCharset(this.source, this.charset));
                this.streamReader = reader;
            }

            reader = this.streamReader;
            return reader.read(cbuf, offset, length);
        }
    }

}
