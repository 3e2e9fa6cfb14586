package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad loads waiting for the network (Bridge.registerReceiver2): each key's entry hears the
 * network changes of the one shared NetworkChangeReceiver, which Bridge registers with the first
 * entry and unregisters when the last one goes. The banner managers retry a slot's failed load
 * here (startLoad), keyed by the slot's tag: after a delay, or sooner when the network comes back.
 */
public final class ReceiverRegistry {
    /**
     * Waiting entries (ListenerInfo) by their key; StateListener passes each network change on to
     * all of them.
     */
    public static final ConcurrentHashMap receivers = new ConcurrentHashMap();
    /**
     * One receiver serves every key. It is null while no entry waits.
     */
    public static NetworkChangeReceiver receiver;
    /** The context receiver was registered with, to unregister it from. */
    public static Context receiverContext;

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

    /** Delayed retries by key (startLoad); cancelPending drops one. */
    public static final ConcurrentHashMap pendingTasks = new ConcurrentHashMap();

    /** A slot's load that failed is retried at most this many times in a row. */
    public static final int MAX_RETRIES = 3;

    /**
     * Retries a failed load of the slot keyed by key: after delayMs, or at once when the device is
     * offline now and a connection comes back, whichever is first. A retry already waiting for key
     * is replaced. Nothing is scheduled once the slot has been retried MAX_RETRIES times in a row
     * (the manager resets holder.retries when a banner loads), so a slot that never fills stops.
     */
    public static synchronized void startLoad(Context context, final Object key, AdRequestHolder holder, long delayMs, final Runnable reload) {
        // Clearing any earlier retry and listener first leaves at most one of each per key. It
        // also happens when the call then stops at the checks below.
        cancelPending(key);
        unregisterListener(key);
        // The retry limit is checked before the counter grows.
        if (context == null || key == null || holder == null || holder.retries >= MAX_RETRIES) {
            return;
        }
        // Counted before scheduling. E.g. the first three failures in a row each schedule a retry;
        // the fourth schedules none.
        holder.retries++;
        // The one-element array lets the task refer to itself.
        final Runnable[] task = new Runnable[1];
        task[0] = () -> {
            // remove(key, task) succeeds once and only while this task is still the current one.
            // So a timer and a network event never both reload, and a replaced task does nothing.
            if (!pendingTasks.remove(key, task[0])) {
                return;
            }
            // When the network triggered the run, the timer is dropped; when the timer did, this
            // call changes nothing.
            MainThreadExecutor2.getInstance().removeMainThreadCallback(task[0]);
            unregisterListener(key);
            reload.run();
        };
        pendingTasks.put(key, task[0]);
        MainThreadExecutor2.getInstance().postToMainThreadDelayed(task[0], delayMs);
        // Only an offline device also listens for the network; an online one waits for the timer
        // alone.
        if (!isRegistered(context)) {
            registerReceiver2(context.getApplicationContext(), key, event -> {
                // Only event 0 triggers the early retry; any other event leaves it to the timer.
                if (event == 0) {
                    task[0].run();
                }
            });
        }
    }

    public static synchronized void cancelPending(Object obj) {
        // A null key cancels nothing.
        Runnable task = obj == null ? null : (Runnable) pendingTasks.remove(obj);
        if (task != null) {
            MainThreadExecutor2.getInstance().removeMainThreadCallback(task);
        }
    }

    public static synchronized void unregisterListener(Object obj) {
        // The shared receiver is unregistered only when the last entry is removed.
        if (obj != null && receivers.remove(obj) != null && receivers.size() == 0 && receiver != null) {
            receiver.listener = null;
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. Catching it lets the fields below still reset.
                receiverContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            receiver = null;
            receiverContext = null;
        }
    }

    public static synchronized void registerReceiver2(Context context, Object obj, ListenerInfo entry) {
        // An entry already under this key is replaced.
        receivers.put(obj, entry);
        // The receiver is registered once, with the first entry.
        if (receiver == null) {
            NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
            networkChangeReceiver.listener = null;
            receiver = networkChangeReceiver;
            IntentFilter intentFilter = new IntentFilter();
            // The action NetworkChangeReceiver handles (its own decoded action string).
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The listener is set before registering so no broadcast arrives without one.
            receiver.listener = new StateListener();
            // Kept so unregisterReceiver uses the same context; startLoad passes the application
            // context.
            receiverContext = context;
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
