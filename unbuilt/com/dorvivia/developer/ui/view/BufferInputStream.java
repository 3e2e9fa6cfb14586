/*
 * Presents a byte source as a java.io.InputStream. With sourceKind 0 the stream reads straight
 * from an in-memory SegmentBuffer. Any other kind reads through a BufferedByteSource, which
 * refills its SegmentBuffer from an upstream source, asking for up to 8192 bytes, whenever the
 * buffer is empty. Each method casts source to the type its kind expects. Only the buffered form
 * checks a closed flag, throwing IOException("closed"), and only it forwards close(); closing a
 * kind-0 stream does nothing.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class BufferInputStream extends InputStream {
    public final int sourceKind;
    public final ByteSource source;

    public BufferInputStream(ByteSource byteSource, int i) {
        this.sourceKind = i;
        this.source = byteSource;
    }

    private final void emptyHook() {
    }

    @Override
    public int available() throws IOException {
        switch (this.sourceKind) {
            case 0:
                // The long size is clamped to int. For example, a 3,000,000,000-byte buffer
                // reports 2147483647.
                return (int) Math.min(((SegmentBuffer) this.source).size, Integer.MAX_VALUE);
            default:
                BufferedByteSource reader = (BufferedByteSource) this.source;
                if (reader.closed) {
                    throw new IOException("closed");
                }
                // Counts only bytes already buffered and never touches upstream, so 0 does not
                // mean end of stream.
                return (int) Math.min(reader.buffer.size, Integer.MAX_VALUE);
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.sourceKind) {
            case 0:
                break;
            default:
                ((BufferedByteSource) this.source).close();
                break;
        }
    }

    @Override
    public int read() throws IOException {
        switch (this.sourceKind) {
            case 0:
                SegmentBuffer buffer = (SegmentBuffer) this.source;
                // An empty buffer means end of stream (-1). The & 255 maps the signed byte into
                // 0..255, so a stored -1 byte reads as 255 and cannot be mistaken for end of
                // stream.
                if (buffer.size <= 0) {
                    return -1;
                }
                return buffer.readByte() & 255;
            default:
                BufferedByteSource reader = (BufferedByteSource) this.source;
                if (reader.closed) {
                    throw new IOException("closed");
                }
                SegmentBuffer readerBuffer = reader.buffer;
                // Refills only when the buffer is empty. Upstream returning -1 ends the stream;
                // otherwise the first refilled byte is returned.
                return (readerBuffer.size == 0 && reader.source.read(readerBuffer, 8192L) == -1) ? -1 : readerBuffer.readByte() & 255;
        }
    }

    @Override
    public String toString() {
        switch (this.sourceKind) {
            case 0:
                return ((SegmentBuffer) this.source) + ".inputStream()";
            default:
                return ((BufferedByteSource) this.source) + ".inputStream()";
        }
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        switch (this.sourceKind) {
            case 0:
                // The null check runs first; offset and length checks are then left to
                // SegmentBuffer.read.
                Intrinsics.checkNotNull(bytes, "sink");
                return ((SegmentBuffer) this.source).read(bytes, offset, length);
            default:
                Intrinsics.checkNotNull(bytes, "data");
                BufferedByteSource reader = (BufferedByteSource) this.source;
                if (reader.closed) {
                    throw new IOException("closed");
                }
                // Validates offset and length against the array before any refill, so bad
                // arguments fail without pulling data from upstream. At most one refill happens,
                // so fewer than length bytes may be returned.
                DimenUtils.checkOffsetAndCount(bytes.length, offset, length);
                SegmentBuffer buffer = reader.buffer;
                return (buffer.size == 0 && reader.source.read(buffer, 8192L) == -1) ? -1 : buffer.read(bytes, offset, length);
        }
    }
}
