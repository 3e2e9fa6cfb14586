/*
 * Supplies bytes to a SegmentBuffer sink, either straight from an InputStream or by delegating to
 * another StreamSource under a deadline. The wrapping form calls enter() on its AsyncDeadline
 * before each read or close and exit() afterwards, and replaces the outcome with the deadline's
 * timeout exception when exit() reports that time ran out. The direct form checks its
 * TimeoutPolicy and then fills at most one segment per read. Checked exceptions leave both methods
 * undeclared through sneakyThrow.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

/* Byte source.
 *   kind=0: wraps another StreamSource, guarding each call with an async timeout.
 *   kind=1: reads from an InputStream into the sink's writable segment, capped at byteCount.
 */
public final class StreamSource implements ByteSource2 {
    /**
     * Set by the constructor used: 1 for the InputStream form, 0 for the wrapping form; timeout()
     * and toString() switch on it too.
     */
    public final int kind;
    public final Object upstream; // AsyncDeadline (kind 0) | InputStream (kind 1)
    public final Object owner;    // StreamSource (kind 0) | TimeoutPolicy (kind 1)

    public StreamSource(InputStream inputStream, TimeoutPolicy timeoutPolicy) {
        this.kind = 1;
        // A null stream fails here with a message naming input, before the stream is stored.
        Intrinsics.checkNotNull(inputStream, "input");
        this.upstream = inputStream;
        this.owner = timeoutPolicy;
    }

    public StreamSource(AsyncDeadline deadline, StreamSource source) {
        this.kind = 0;
        this.upstream = deadline;
        this.owner = source;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    StreamSource source = (StreamSource) this.owner;
                    AsyncDeadline deadline = (AsyncDeadline) this.upstream;
                    // exit() is called on every path out of the delegated call, so the deadline is
                    // always left once entered.
                    deadline.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            source.close();
                        } catch (IOException e) {
                            // An IOException becomes timeoutException(e) only if the deadline
                            // passed; otherwise it propagates as it is.
                            throw deadline.exit() ? deadline.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        deadline.exit();
                        throw e;
                    }
                    // Even a successful call throws when the deadline passed during it; for read,
                    // this discards the byte count.
                    if (deadline.exit()) {
                        throw deadline.timeoutException(null);
                    }
                    return;
                default:
                    ((InputStream) this.upstream).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNull(sink, "sink");
                    StreamSource source = (StreamSource) this.owner;
                    AsyncDeadline deadline = (AsyncDeadline) this.upstream;
                    deadline.enter();
                    long read;
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            read = source.read(sink, byteCount);
                        } catch (IOException e) {
                            throw deadline.exit() ? deadline.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        deadline.exit();
                        throw e;
                    }
                    if (deadline.exit()) {
                        throw deadline.timeoutException(null);
                    }
                    return read;
                default:
                    Intrinsics.checkNotNull(sink, "sink");
                    // A zero request returns 0 before the timeout check or any change to the sink;
                    // a negative one throws IllegalArgumentException.
                    if (byteCount == 0) return 0;
                    if (byteCount < 0) {
                        throw new IllegalArgumentException(StringUtils.concat(byteCount, "byteCount < 0: ").toString());
                    }
                    try {
                        ((TimeoutPolicy) this.owner).throwIfReached();

                        // Asks the sink for a tail segment with room for at least one byte.
                        DataSegment segment = sink.writableSegment(1);
                        // Caps the read at the free space of the 8192-byte segment: with limit
                        // 8000 and byteCount 1000, min is 192, so a read never runs past the
                        // array.
                        int min = (int) Math.min(byteCount, (long) (8192 - segment.limit));
                        int count = ((InputStream) this.upstream).read(segment.data, segment.limit, min);
                        // At end of stream, a segment that received no bytes (pos equals limit) is
                        // unlinked from the head and recycled, so the sink keeps no empty segment,
                        // and -1 is returned.
                        if (count == -1) {
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentRecycler.recycle(segment);
                            }
                            return -1;
                        }
                        // Advances the segment limit and the sink size by the bytes actually read,
                        // which may be fewer than requested.
                        segment.limit += count;
                        long total = count;
                        sink.size += total;
                        return total;
                    } catch (AssertionError error) {
                        // Only assertion errors recognised by isSocketNameError become
                        // IOExceptions; any other AssertionError propagates.
                        if (ErrorChecks.isSocketNameError(error)) {
                            throw new IOException(error);
                        }
                        throw error;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        // The wrapper reports its AsyncDeadline and the direct form its TimeoutPolicy.
        switch (this.kind) {
            case 0:
                return (AsyncDeadline) this.upstream;
            default:
                return (TimeoutPolicy) this.owner;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((StreamSource) this.owner) + ")";
            default:
                return "source(" + ((InputStream) this.upstream) + ")";
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is; the method
        // never returns, and the throw at each call site only ends the branch.
        throw (T) thrown;
    }
}
