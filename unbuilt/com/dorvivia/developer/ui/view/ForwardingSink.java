/*
 * Base sink that passes writes, flushes, closes and timeout queries straight to a non-null
 * delegate. Subclasses can override write, flush or close to intercept data, but timeout and
 * toString are final.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSink implements DataSink {
    public final DataSink delegate;

    public ForwardingSink(DataSink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void write(SinkBuffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final SinkTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Uses the runtime class, so each subclass prints its own simple name around the delegate.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
