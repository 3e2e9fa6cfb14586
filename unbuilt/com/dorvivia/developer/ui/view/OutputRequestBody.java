package com.dorvivia.developer.ui.view;

import java.io.IOException;

/** A request body that writes buffered output while keeping the wrapped body's content type. */
public final class OutputRequestBody extends HttpBody {
    /**
     * The length comes from the buffered output, while the content type comes from the wrapped
     * body.
     */
    final DataBuffer output;
    final HttpBody requestBody;

    public OutputRequestBody(HttpBody data, DataBuffer output) {
        this.requestBody = data;
        this.output = output;
    }

    @Override
    public long contentLength() {
        return output.size;
    }

    @Override
    public ContentKind contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(Pb sink) throws IOException {
        eC.k(sink, "sink");
        // Writes the whole buffer in one call; the byte count matches contentLength.
        sink.h(output.readAll());
    }
}
