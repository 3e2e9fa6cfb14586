/*
 * Closeable byte source that reads into a Buffer with a long count and exposes a Timeout.
 */
package com.dorvivia.developer.ui.view;

import java.io.Closeable;

public interface ByteSource2 extends Closeable {
    long read(Buffer buffer, long j);

    Timeout timeout();
}
