/*
 * Line sink that writes each message to a wrapped stream. Mode 0 expects a PrintStream and any
 * other mode a PrintWriter. A writer of the wrong type fails with ClassCastException on the first
 * line written.
 */
package com.dorvivia.developer.ui.view;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintLogger extends LogSink {
    public final Object writer;
    public final int mode;

    @Override
    public final void println2(String str) {
        switch (mode) {
            case 0:
                ((PrintStream) writer).println((Object) str);
                return;
            default:
                ((PrintWriter) writer).println((Object) str);
                return;
        }
    }

    public PrintLogger(Object writer, int mode) {
        super();
        this.mode = mode;
        this.writer = writer;
    }
}
