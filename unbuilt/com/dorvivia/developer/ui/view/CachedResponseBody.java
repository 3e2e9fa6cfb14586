/*
 * Response body built from a ResponseData and the Content-Type and Content-Length header values
 * saved with it. Its bytes come from the ByteSource2 at index 1 of response.sources, wrapped
 * through ActivityTracker.lazy with a BodySourceInitializer; source() returns that wrapper each
 * time. The headers are parsed only when contentLength or contentType is called.
 */
package com.dorvivia.developer.ui.view;

import java.util.regex.Pattern;

public final class CachedResponseBody extends ErrorResponseBody {
    public final LazyValue bodySource;
    public final String contentLengthHeader;
    public final String contentTypeHeader;
    public final ResponseData response;

    public CachedResponseBody(ResponseData response, String contentTypeHeader, String contentLengthHeader) {
        this.response = response;
        this.contentTypeHeader = contentTypeHeader;
        this.contentLengthHeader = contentLengthHeader;
        // The entry at index 1 must be a ByteSource2, or the cast throws ClassCastException.
        ByteSource2 responseSource = (ByteSource2) response.sources.get(1);
        this.bodySource = ActivityTracker.lazy(new BodySourceInitializer(responseSource, this));
    }

    @Override
    public long contentLength() {
        // -1 reports an unknown length. A missing header or one like "abc" yields -1, while "512"
        // yields 512.
        long result = -1;
        String contentLength = this.contentLengthHeader;
        if (contentLength != null) {
            byte[] emptyBytes = ByteArrays.EMPTY;
            try {
                result = Long.parseLong(contentLength);
            } catch (NumberFormatException e) {
                // a header that is not a number leaves the length unknown
            }
        }
        return result;
    }

    @Override
    public MediaType contentType() {
        String contentType = this.contentTypeHeader;
        // A missing Content-Type header yields null rather than a default media type.
        if (contentType != null) {
            Pattern pattern = MediaType.PATTERN;
            return LazyKt.parseMediaType(contentType);
        }
        return null;
    }

    @Override
    public ByteSource source() {
        return this.bodySource;
    }
}
