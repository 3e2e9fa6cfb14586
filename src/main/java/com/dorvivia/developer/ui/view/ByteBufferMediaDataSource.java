/*
 * Serves media bytes to Android's MediaDataSource API from an in-memory ByteBuffer, reporting the
 * buffer's limit as the size.
 */
package com.dorvivia.developer.ui.view;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {

    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // A position at or past the limit has no bytes left, so -1 signals end of data.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        this.buffer.position((int) position);
        // Reads are clipped to the bytes left: with limit 100, position 90 and size 20, 10 bytes
        // are copied.
        int count = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, count);
        return count;
    }

    @Override
    public void close() {
        // no-op
    }
}
