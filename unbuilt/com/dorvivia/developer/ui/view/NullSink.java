/*
 * DataSink that discards what it is given. write skips byteCount bytes of the source, close and
 * flush do nothing, and timeout reports no timeout.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class NullSink implements DataSink {
    @Override
    public final void write(DataBuffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        source.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }
}
