/*
 * Reader loop for an HTTP/2 session. It reads the connection start, then reads frames until the
 * reader reports no more. When it stops, for any reason, it closes the session with error codes
 * that record how it stopped, then closes the reader.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionReaderTask implements Function0 {
    public final Http2Session owner;
    public final FrameReader reader;

    public ConnectionReaderTask(Http2Session session, FrameReader frameReader) {
        Intrinsics.checkNotNullParameter(session, "this$0");
        this.owner = session;
        this.reader = frameReader;
    }

    @Override
    public final Object invoke() {
        Http2Session session = this.owner;
        FrameReader frameReader = this.reader;
        // These INTERNAL_ERROR defaults remain if an unchecked exception escapes, because finally
        // still closes the session with them.
        ErrorKind connectionCode = ErrorKind.INTERNAL_ERROR;
        ErrorKind streamCode = ErrorKind.INTERNAL_ERROR;
        IOException error = null;
        try {
            frameReader.readConnectionStart(this);
            while (frameReader.readNextFrame(false, this)) {
            }
            // A clean end of frames closes the connection with NO_ERROR and cancels the streams.
            connectionCode = ErrorKind.NO_ERROR;
            streamCode = ErrorKind.CANCEL;
        } catch (IOException e) {
            error = e;
            // An I/O failure is reported as a protocol error for both the connection and the
            // streams, and the exception is passed to close.
            connectionCode = ErrorKind.PROTOCOL_ERROR;
            streamCode = ErrorKind.PROTOCOL_ERROR;
        } finally {
            session.close(connectionCode, streamCode, error);
            // The reader is closed after the session, and any error from closing it is suppressed.
            IoUtils.closeQuietly(frameReader);
        }
        return Unit.INSTANCE;
    }
}
