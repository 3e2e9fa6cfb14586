/*
 * Declares the steps that encode an HTTP request and decode its response on a connection: writing
 * headers and body, flushing and finishing the request, reading response headers, length and body,
 * and cancelling.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.net.ProtocolException;

public interface RequestCodec {
    void writeRequestHeaders(HttpRequest request) throws IOException;
    DataSink createRequestBody(HttpRequest request, long contentLength) throws ProtocolException;
    void flushRequest() throws IOException;
    void finishRequest() throws IOException;
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;
    long reportedContentLength(RawResponse rawResponse);
    ResponseSource openResponseBody(RawResponse rawResponse);
    void cancel();
    Transport getConnection();
}
