package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad loads waiting for the network (Bridge.registerReceiver2): each key's entry hears the
 * network changes of the one shared NetworkChangeReceiver, which Bridge registers with the first
 * entry and unregisters when the last one goes.
 */
public final class ReceiverRegistry {
    /**
     * Waiting entries (ListenerInfo) by their key; StateListener passes each network change on to
     * all of them.
     */
    public static final ConcurrentHashMap receivers = new ConcurrentHashMap();
    public static NetworkChangeReceiver receiver;

    /**
     * True when the device has a connected network; without one Bridge registers the load to be
     * run again on the next network change.
     */
    public static boolean isRegistered(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
