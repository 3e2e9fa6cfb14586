/*
 * Immutable holder pairing a URL with an int status code and a long content length, all fixed in
 * the constructor.
 */
package com.dorvivia.developer.ui.view;

import java.net.URL;

public final class UrlResult {
    public final int statusCode;
    public final URL url;
    public final long contentLength;

    public UrlResult(int i, URL url, long j) {
        this.statusCode = i;
        this.url = url;
        this.contentLength = j;
    }
}
