/*
 * HTTP request body over one of three sources chosen by classId: a File (0), a ByteData (1) or
 * another RequestBodyBase (any other id; the two-argument constructor always uses 2).
 * contentLength and writeTo read message as the type for that id, so a mismatched message fails
 * with ClassCastException. contentType returns this wrapper's own media type in every case.
 */
package com.dorvivia.developer.ui.view;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class RequestBodyWrapper extends RequestBodyBase {
    // 0: file body, 1: byte data body, otherwise a wrapped body
    public final int classId;
    public final Object message;
    public final BodyMediaType mediaType;

    public RequestBodyWrapper(BodyMediaType type, Object message, int i) {
        super();
        this.classId = i;
        this.mediaType = type;
        this.message = message;
    }

    /**
     * Wraps another body: the length and bytes come from it, but the media type reported is the
     * one given here. For example, a 10-byte body wrapped with type T reports 10 and T.
     */
    public RequestBodyWrapper(RequestBodyBase body, BodyMediaType type) {
        super();
        this.classId = 2;
        this.message = body;
        this.mediaType = type;
    }

    @Override
    public final long contentLength() throws IOException {
        switch (this.classId) {
            case 0:
                // File.length gives 0 for a missing file, while writeTo would then fail when
                // opening it.
                return ((File) this.message).length();
            case 1:
                return ((ByteData) this.message).size();
            default:
                return ((RequestBodyBase) this.message).contentLength();
        }
    }

    @Override
    public final BodyMediaType contentType() {
        switch (this.classId) {
            case 0:
                return this.mediaType;
            case 1:
                return this.mediaType;
            default:
                return this.mediaType;
        }
    }

    @Override
    public final void writeTo(DataSink bufferedSink) {
        try {
            switch (this.classId) {
                case 0: {
                    Logger logger = Loggers.logger;
                    File file = (File) this.message;
                    Intrinsics.checkNotNullParameter(file, "<this>");
                    // The stream is read with no timeout and passed to closeFinally on both paths:
                    // with the thrown error when writeAll fails, and with null when it completes.
                    StreamSource streamSource = new StreamSource(new FileInputStream(file), SourceTimeout.NONE);
                    try {
                        bufferedSink.writeAll(streamSource);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            FirebaseContext.closeFinally(streamSource, e);
                        }
                    }
                    FirebaseContext.closeFinally(streamSource, null);
                    return;
                }
                case 1:
                    bufferedSink.writeByteString((ByteData) this.message);
                    return;
                default:
                    ((RequestBodyBase) this.message).writeTo(bufferedSink);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
