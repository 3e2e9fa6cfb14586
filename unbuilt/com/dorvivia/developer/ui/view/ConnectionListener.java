package com.dorvivia.developer.ui.view;

public abstract class ConnectionListener {
    public static final NoOpConnectionListener noOp = new NoOpConnectionListener();

    /**
     * By default settings changes are ignored, but both arguments must be non-null.
     */
    public void onSettings(Http2Connection connection, Http2Settings settings) {
        Kotlin_Intrinsics.checkParameterNotNull(connection, "connection");
        Kotlin_Intrinsics.checkParameterNotNull(settings, "settings");
    }

    public abstract void onStream(Http2Stream stream);

}
