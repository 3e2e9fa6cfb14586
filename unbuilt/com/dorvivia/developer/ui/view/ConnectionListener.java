/*
 * Callback base for HTTP/2 connection events. Subclasses must handle each new stream, while
 * settings changes are only null-checked by default.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionListener {
    public static final NoOpConnectionListener noOp = new NoOpConnectionListener();

    public void onSettings(Http2Connection connection, Http2Settings settings) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(settings, "settings");
    }

    public abstract void onStream(Http2Stream stream);

}
