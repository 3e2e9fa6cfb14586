/*
 * Wraps a byte source so that every successful read also copies the bytes into a buffered output.
 * End of input closes that output, while a read failure or an early close aborts through the
 * timeout object instead. The closed flag ensures only the first of these takes effect.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSource implements ByteSource2 {
    public final BufferedOutput buffer;
    public boolean closed;
    public final ByteSource source;
    public final NetworkConnectivityMonitor timeout;

    public TimeoutSource(ByteSource source, NetworkConnectivityMonitor timeout, BufferedOutput buffer) {
        this.source = source;
        this.timeout = timeout;
        this.buffer = buffer;
    }

    @Override
    public final void close() throws IOException {
        // Before end of input, abort runs only when discardWithin returns false; the source is
        // closed in either case.
        if (!this.closed && !Timeouts.discardWithin(this, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.timeout.abort();
        }
        this.source.close();
    }

    @Override
    public final long read(OutputSink sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long read;
            try {
                // Keeps the IOException handler below valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                read = this.source.read(sink, byteCount);
            } catch (IOException e) {
                // A failed read aborts once, then rethrows the same exception.
                if (!this.closed) {
                    this.closed = true;
                    this.timeout.abort();
                }
                throw e;
            }
            BufferedOutput cacheBody = this.buffer;
            // -1 marks end of input: the buffered output is closed once and -1 is returned.
            if (read == -1) {
                if (!this.closed) {
                    this.closed = true;
                    cacheBody.close();
                }
                return -1L;
            }
            // The new bytes sit at the end of sink. For example, after an 8-byte read into a
            // 100-byte sink, offsets 92 to 99 are copied.
            sink.copyTo(cacheBody.buffer, sink.size - read, read);
            cacheBody.emitCompleteSegments();
            return read;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.timeout();
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
