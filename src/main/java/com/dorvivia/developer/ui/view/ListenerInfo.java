package com.dorvivia.developer.ui.view;

/**
 * Hears the network changes NetworkChangeReceiver reports: 0 when Wi-Fi or mobile data became the
 * connection, 1 when there is no connection.
 */
public interface ListenerInfo {
    /**
     * event is 0 when Wi-Fi or mobile data connected, 1 when offline.
     */
    void onEvent(int event);
}
