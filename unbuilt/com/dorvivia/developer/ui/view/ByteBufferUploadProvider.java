/*
 * Supplies a ByteBuffer as a Cronet upload body, copying as much as fits into each buffer Cronet
 * passes in.
 */
package com.dorvivia.developer.ui.view;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final long getLength() {
        // The reported length is the limit, so the body is the bytes from zero up to the limit,
        // matching rewind's reset of the position to zero.
        return buffer.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        if (byteBuffer.remaining() >= buffer.remaining()) {
            byteBuffer.put(buffer);
        } else {
            // When the destination is smaller, the limit is lowered temporarily so that put copies
            // exactly what fits. It is then restored so the next read continues from the new
            // position.
            int oldLimit = buffer.limit();
            int position = buffer.position();
            ((Buffer) buffer).limit(position + byteBuffer.remaining());
            byteBuffer.put(buffer);
            ((Buffer) buffer).limit(oldLimit);
        }
        // false reports that this read is not a final chunk of a chunked upload.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) buffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }

}
