/*
 * Abstract ad host whose subclasses supply the load itself, request creation, the timeout and the
 * type. This class keeps per-placement sessions, timeout tasks scheduled on the main-thread
 * executor, and network-change receiver entries keyed by an arbitrary request key. In startLoad it
 * cancels any earlier task for the key, stops if TypedDelegate.placeholder is disabled, may
 * register a receiver entry, and schedules a LoadTask after getTimeout. attemptShow either shows a
 * fresh request or calls the onSessionStart hook.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public abstract class Bridge implements AdHost {
    public abstract void doLoad(Context context, AdPlacement aduPlacement, String str, String str2);

    public abstract RequestConfig createAdapter();

    public abstract AdRequest createRequest(AdPlacement aduPlacement);

    public abstract long getTimeout(AdPlacement aduPlacement);

    public abstract int getType();

    /**
     * getClass() runs on the runtime instance, so this holds the concrete subclass's simple name.
     */
    public final String tag = getClass().getSimpleName();
    public final Object lock = new Object();
    /**
     * Placement to TaskHandle. It is read and written only through getSession, putSession and
     * removeSession, which lock this map because ArrayMap is not thread-safe.
     */
    public final ArrayMap activeSessions = new ArrayMap();
    /**
     * Request key to its scheduled LoadTask; only the synchronized methods cancelPending and
     * startLoad touch it.
     */
    public final HashMap pendingTasks = new HashMap();
    public final HashMap handlers = new HashMap();
    public final LinkedHashMap listeners = new LinkedHashMap();

    /**
     * Does nothing when the key has no task; otherwise the old timeout is stopped so that a new
     * startLoad for the same key leaves at most one running.
     */
    public final synchronized void cancelPending(Object obj) {
        if (this.pendingTasks.get(obj) != null) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            // Cancels before removing the entry, because removing first would lose the handle
            // needed for the cancel.
            MainThreadExecutor2.getExecutor().cancel((Runnable) this.pendingTasks.get(obj));
            this.pendingTasks.remove(obj);
        }
    }

    public final TaskHandle getSession(AdPlacement aduPlacement) {
        TaskHandle responseHolder;
        synchronized (this.activeSessions) {
            responseHolder = (TaskHandle) this.activeSessions.get(aduPlacement);
        }
        return responseHolder;
    }

    public final void putSession(AdPlacement aduPlacement, TaskHandle responseHolder) {
        synchronized (this.activeSessions) {
            this.activeSessions.put(aduPlacement, responseHolder);
        }
    }

    public final TaskHandle removeSession(AdPlacement aduPlacement) {
        TaskHandle responseHolder;
        synchronized (this.activeSessions) {
            responseHolder = (TaskHandle) this.activeSessions.remove(aduPlacement);
        }
        return responseHolder;
    }

    /**
     * requestLoad, requestPrefetch, requestReload and requestShow have identical bodies: each
     * forwards its arguments to doLoad, adding a fourth from BufferHelper.decode.
     */
    public final void requestLoad(Context context, AdPlacement aduPlacement, String str) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        doLoad(context, aduPlacement, str, BufferHelper.decode(new byte[]{}, new byte[]{}));
    }

    public final void requestPrefetch(Context context, AdPlacement aduPlacement, String str) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        doLoad(context, aduPlacement, str, BufferHelper.decode(new byte[]{}, new byte[]{}));
    }

    public final void requestReload(Context context, AdPlacement aduPlacement, String str) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        doLoad(context, aduPlacement, str, BufferHelper.decode(new byte[]{}, new byte[]{}));
    }

    public final void requestShow(Context context, AdPlacement aduPlacement, String str) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        doLoad(context, aduPlacement, str, BufferHelper.decode(new byte[]{}, new byte[]{}));
    }

    public final synchronized void startLoad(Context context, AdRequest request, LoadCallback loadCallback, Object obj) {
        // Runs before the enabled check, so a disabled delegate still cancels the key's earlier
        // task without scheduling a new one.
        cancelPending(obj);
        TypedDelegate typedDelegate = TypedDelegate.placeholder;
        if (!typedDelegate.isEnabled()) {
            return;
        }
        typedDelegate.getConfig().getClass();
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 26) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        WeakReference weakReference = new WeakReference(context);
        // Only for an unregistered context and a request that is not an ExcludedRequest: the key's
        // old listener is dropped and a new entry is registered on the delegate's context rather
        // than the caller's.
        if (!ReceiverRegistry.isRegistered((Context) weakReference.get()) && !(request instanceof ExcludedRequest)) {
            unregisterListener(obj);
            registerReceiver2(typedDelegate.getContext(), request, loadCallback, obj);
        }
        LoadTask loadTask = new LoadTask(this, request, loadCallback, obj, weakReference);
        // Cleared even when the key is unusable, so a null key never keeps a stale task.
        this.pendingTasks.remove(obj);
        // A null key or an empty String key skips scheduling; any other key, for example an
        // Integer, is stored and scheduled.
        if (obj != null && (!(obj instanceof String) || !TextUtils.isEmpty(obj.toString()))) {
            this.pendingTasks.put(obj, loadTask);
            MainThreadExecutor2.getExecutor().schedule(loadTask, getTimeout((AdPlacement) request.placement));
        }
    }

    /**
     * Always drops the key from listeners. When ReceiverRegistry also holds the key and it was the
     * last one, the shared receiver is detached, unregistered and cleared, so the next
     * registerReceiver2 builds a new one.
     */
    public final synchronized void unregisterListener(Object obj) {
        if (this.listeners.get(obj) != null) {
            Context context = TypedDelegate.placeholder.getContext();
            ListenerInfo listenerInfo = (ListenerInfo) this.listeners.get(obj);
            ConcurrentHashMap concurrentHashMap = ReceiverRegistry.receivers;
            if (context != null && listenerInfo != null && ReceiverRegistry.receivers.containsKey(obj)) {
                ReceiverRegistry.receivers.remove(obj);
                // ReceiverRegistry's fields are static, so the one receiver serves keys from every
                // Bridge instance and is torn down only when its map is empty.
                if (ReceiverRegistry.receivers.size() == 0 && ReceiverRegistry.receiver != null) {
                    ReceiverRegistry.receiver.listener = null;
                    context.getApplicationContext().unregisterReceiver(ReceiverRegistry.receiver);
                    ReceiverRegistry.receiver = null;
                }
            }
            this.listeners.remove(obj);
        }
    }

    @Override
    public final void attemptShow(Context context, AdPlacement aduPlacement) {
        if (TypedDelegate.placeholder.isEnabled()) {
            if (!shouldLoad(aduPlacement)) {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 42) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                // A status(1) of 0 calls onSessionStart; any other status leaves this call with no
                // effect.
                if (aduPlacement.getStatus(1) == 0) {
                    onSessionStart();
                }
            } else {
                showCached(context, createRequest(aduPlacement), null);
            }
        }
    }

    public void onSessionStart() {
    }

    /**
     * True when the placement is ready. Otherwise it is true only when status(1) is non-zero and
     * no session is stored; for example, status 2 with no session gives true, and status 0 gives
     * false.
     */
    public boolean shouldLoad(AdPlacement aduPlacement) {
        if (aduPlacement == null || !aduPlacement.isReady()) {
            return aduPlacement.getStatus(1) != 0 && getSession(aduPlacement) == null;
        }
        return true;
    }

    public void onRequestFinished(AdPlacement aduPlacement) {
    }

    /**
     * Non-null context and key add the entry to the static registry and create one shared receiver
     * on first use. listeners receives the entry in every case, and unregisterListener later looks
     * it up there.
     */
    public final void registerReceiver2(Context context, AdRequest request, LoadCallback loadCallback, Object obj) {
        WeakReference weakReference = new WeakReference(context);
        ReceiverEntry receiverEntry = new ReceiverEntry(this, request, loadCallback, obj, weakReference);
        ConcurrentHashMap concurrentHashMap = ReceiverRegistry.receivers;
        if (context != null && obj != null) {
            ReceiverRegistry.receivers.put(obj, receiverEntry);
            if (ReceiverRegistry.receiver == null) {
                NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
                networkChangeReceiver.listener = null;
                ReceiverRegistry.receiver = networkChangeReceiver;
                IntentFilter intentFilter = new IntentFilter();
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 36) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                intentFilter.addAction(new String(data, charset));
                ReceiverRegistry.receiver.listener = new StateListener();
                // Registered on the application context, matching the unregister call in
                // unregisterListener, so the receiver is not tied to a short-lived caller context.
                context.getApplicationContext().registerReceiver(ReceiverRegistry.receiver, intentFilter);
            }
        }
        this.listeners.put(obj, receiverEntry);
    }
}
