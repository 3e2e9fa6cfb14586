/*
 * Request body backed by a slice of a byte array: it reports the given media type, gives byteCount
 * as its length, and writes byteCount bytes starting at offset into the sink.
 */
package com.dorvivia.developer.ui.view;

public final class ByteArrayRequestBody extends HttpRequestBody {
    public final ContentMediaType mediaType;
    public final int byteCount;
    public final byte[] traceUrl;
    public final int offset;

    public ByteArrayRequestBody(ContentMediaType mediaType, byte[] traceUrl, int byteCount, int offset) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.traceUrl = traceUrl;
        this.offset = offset;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        sink.write(traceUrl, offset, byteCount);
    }

    @Override
    public final ContentMediaType contentType() { return mediaType; }

    /**
     * The length is byteCount rather than the array length, so it matches exactly what writeTo
     * sends.
     */
    @Override
    public final long contentLength() { return byteCount; }
}
