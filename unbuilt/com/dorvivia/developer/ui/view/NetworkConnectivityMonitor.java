/*
 * One set of Object fields serves two roles, chosen by the constructor. The Context constructor
 * sets up connectivity watching: register() samples the current state into connected and registers
 * a broadcast receiver, and unregister() removes that receiver. The OwnerHolder constructor opens
 * a sink from the holder and wraps it in a GuardedForwardingSink. In that role close() uses
 * connected as a once-only flag before closing the sink and finishing the cache entry.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

public final class NetworkConnectivityMonitor implements Pausable {

    /**
     * In the watching role this holds the state sampled by register(). In the sink role close()
     * sets it to true to mark the monitor closed.
     */
    public boolean connected;

    public final Object receiver;

    public final Object appContext;

    public final Object networkSource;

    public final Object sink;

    public NetworkConnectivityMonitor(Context context, NetworkSource networkSource, ConnectivityListener listener) {
        receiver = new ConnectivityReceiver(this, 1);
        // Registering on the application context keeps the receiver independent of the lifetime of
        // the context passed in.
        appContext = context.getApplicationContext();
        this.networkSource = networkSource;
        this.sink = listener;
    }

    @Override
    public boolean register() {
        // Sampling first gives connected a starting value before any connectivity broadcast
        // arrives.
        connected = isNetworkAvailable();
        try {
            ((Context) appContext).registerReceiver((ConnectivityReceiver) this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    @Override
    public void unregister() {
        ConnectivityReceiver receiver = (ConnectivityReceiver) this.receiver;
        ((Context) appContext).unregisterReceiver(receiver);
    }

    public void close() {
        // The lock on the owner makes the check-and-set a single step, so only the first close()
        // goes on to release resources. Later calls return early.
        synchronized ((OwnerHolder) this.receiver) {
            if (connected) {
                return;
            }
            connected = true;
        }
        Timeouts.closeQuietly((DataSink) sink);
        // An IOException from finishing the cache entry is dropped, so close() does not throw
        // after the sink has already been closed.
        try {
            ((NetworkCallbackHolder) appContext).finishCacheEntry();
        } catch (IOException e) {
        }
    }

    // Reports connected when the network state cannot be read.
    public boolean isNetworkAvailable() {
        boolean available = true;
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = ((ConnectivityManager) ((NetworkSource) networkSource).get()).getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return available;
        }
        // A null active network gives false, and so does a network present but not connected. Only
        // a connected network keeps the initial true.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            available = false;
        }
        return available;
    }

    public NetworkConnectivityMonitor(OwnerHolder owner, NetworkCallbackHolder holder) {
        this.receiver = owner;
        this.appContext = holder;
        // sink must be assigned first, because the forwarding sink on the next line is built from
        // this.sink.
        this.sink = holder.openSource(1);
        this.networkSource = new GuardedForwardingSink(owner, this, (DataSink) this.sink);
    }
}
