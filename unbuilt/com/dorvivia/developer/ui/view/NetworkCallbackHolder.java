/*
 * Serves four roles chosen by the constructor and recorded in kind, sharing the callback, owner,
 * value and isConnected fields with a different meaning in each. As a network watcher (kind 3),
 * isDone records whether an active network exists and registers the default-network callback, and
 * cancel unregisters it. As an HttpDiskCache editor (kind 0), it opens sinks for an entry's dirty
 * files and then commits or aborts once, with isConnected marking the edit finished; kind 1 edits
 * a DiskLruCache entry. As the messaging auto-init state (kind 2), it loads the flag lazily from
 * preferences or manifest metadata.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkCallbackHolder implements Pausable {
    // Selects the role of this instance: 0 and 1 are cache editors, 2 is the auto-init state, 3 is the network callback.
    public final int kind;
    /**
     * The cache for kinds 0 and 1, the FirebaseMessaging instance for kind 2, or the
     * NetworkStateCallback for kind 3.
     */
    public final Object callback;
    /**
     * The cache entry being edited for kinds 0 and 1, the event dispatcher for kind 2, or the
     * change listener for kind 3.
     */
    public final Object owner;
    /**
     * Per-file written flags for cache editors (null when the entry is already readable), the
     * loaded auto-init flag for kind 2, or the NetworkSource for kind 3.
     */
    public Object value;
    /**
     * For kind 3, whether an active network existed at registration; for kinds 0 and 2 it instead
     * marks the edit as finished or the flag as loaded.
     */
    public boolean isConnected;

    public NetworkCallbackHolder(NetworkSource networkSource, NetworkChangeListener listener) {
        this.kind = 3;
        this.callback = new NetworkStateCallback(this);
        this.value = networkSource;
        this.owner = listener;
    }

    @Override
    public final boolean isDone() {
        NetworkSource networkSource = (NetworkSource) this.value;
        // Connectivity is captured before registering, so it is recorded even when registration
        // then fails.
        this.isConnected = ((ConnectivityManager) networkSource.getService()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) networkSource.getService()).registerDefaultNetworkCallback((NetworkStateCallback) this.callback);
        } catch (RuntimeException e) {
            // Registration can throw at runtime; that failure is reported as false instead of
            // propagating.
            return false;
        }
        return true;
    }

    @Override
    public final void cancel() {
        ((ConnectivityManager) ((NetworkSource) this.value).getService()).unregisterNetworkCallback((NetworkStateCallback) this.callback);
    }

    public final void finishCacheEntry() throws IOException {
        switch (this.kind) {
            case 0:
                HttpDiskCache cache = (HttpDiskCache) this.callback;
                synchronized (cache) {
                    // Finishing an editor a second time fails this check, so each kind 0 editor is
                    // committed or aborted at most once.
                    if (this.isConnected) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The edit is only completed while this editor is still the entry's current
                    // one; a replaced editor just marks itself done.
                    if (Intrinsics.areEqual(((HttpCacheEntry) this.owner).currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }
                    this.isConnected = true;
                }
                return;
            default:
                // Kind 1 editors abort through the DiskLruCache's static completion helper.
                DiskLruCache.completeEdit((DiskLruCache) this.callback, this, false);
                return;
        }
    }

    /**
     * Follows the kind 0 branch of finishCacheEntry but passes true to completeEdit instead of
     * false.
     */
    public final void commitEdit() {
        HttpDiskCache cache = (HttpDiskCache) this.callback;
        synchronized (cache) {
            if (this.isConnected) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((HttpCacheEntry) this.owner).currentEditor, this)) {
                cache.completeEdit(this, true);
            }
            this.isConnected = true;
        }
    }

    /**
     * Detaches this editor from its entry: if the cache can delete files that are still open, the
     * edit is aborted at once; otherwise the entry is only marked zombie.
     */
    public final void abortEdit() {
        HttpCacheEntry entry = (HttpCacheEntry) this.owner;
        if (Intrinsics.areEqual(entry.currentEditor, this)) {
            HttpDiskCache cache = (HttpDiskCache) this.callback;
            if (cache.canDeleteOpenFiles) {
                cache.completeEdit(this, false);
            } else {
                entry.zombie = true;
            }
        }
    }

    /**
     * Returns the first dirty file for a kind 1 editor and throws IllegalStateException once this
     * is no longer the entry's current editor. For a new entry it marks index 0 as written and
     * ensures the cache directory exists.
     */
    public final File getCacheFile() {
        File file;
        synchronized (((DiskLruCache) this.callback)) {
            DiskLruCacheEntry diskLruCacheEntry = (DiskLruCacheEntry) this.owner;
            if (diskLruCacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!diskLruCacheEntry.readable) {
                ((boolean[]) this.value)[0] = true;
            }
            file = diskLruCacheEntry.dirtyFiles[0];
            ((DiskLruCache) this.callback).directory.mkdirs();
        }
        return file;
    }

    /**
     * Loads the auto-init flag once, with isConnected stopping later calls from rereading it; when
     * neither preferences nor metadata set the flag, a listener is added on the dispatcher's
     * scheduler.
     */
    public final synchronized void ensureAutoInitLoaded() {
        if (this.isConnected) {
            return;
        }
        Boolean enabled = readAutoInitFlag();
        this.value = enabled;
        if (enabled == null) {
            ComponentInfo componentInfo = new ComponentInfo(16);
            EventDispatcher2 eventDispatcher2 = (EventDispatcher2) ((MarkerInterface3) this.owner);
            eventDispatcher2.addListener(eventDispatcher2.scheduler, componentInfo);
        }
        this.isConnected = true;
    }

    /**
     * An explicit flag wins; with none set, the result falls back to the component registry's
     * default-enabled state.
     */
    public final synchronized boolean isAutoInitEnabled() {
        ensureAutoInitLoaded();
        Boolean bool = (Boolean) this.value;
        if (bool != null) {
            return bool.booleanValue();
        }
        return ((FirebaseMessaging) this.callback).a.isDefaultEnabled();
    }

    /**
     * Opens a sink for dirty file i of the entry. It returns a NullSink when this editor was
     * replaced or the file can't be opened, and otherwise wraps the file sink in an
     * ErrorHandlingSink with a MultiCallback over the cache and this editor.
     */
    public final DataSink openSource(int i) {
        HttpDiskCache cache = (HttpDiskCache) this.callback;
        synchronized (cache) {
            if (this.isConnected) {
                throw new IllegalStateException("Check failed.");
            }
            if (!Intrinsics.areEqual(((HttpCacheEntry) this.owner).currentEditor, this)) {
                return new NullSink();
            }
            // A new entry records which files were written, so written[i] is set before the file
            // is opened; the constructor allocated the array in exactly this case.
            if (!((HttpCacheEntry) this.owner).readable) {
                boolean[] written = (boolean[]) this.value;
                Intrinsics.checkNotNull(written);
                written[i] = true;
            }
            File file = (File) ((HttpCacheEntry) this.owner).dirtyFiles.get(i);
            StreamSink sink;
            try {
                Intrinsics.checkNotNullParameter(file, "file");
                try {
                    sink = IoUtils.sinkOf(file);
                } catch (FileNotFoundException e) {
                    // The first open fails when the parent directory is missing, so the
                    // directories are created and the open is retried once; a second failure falls
                    // back to a NullSink.
                    file.getParentFile().mkdirs();
                    sink = IoUtils.sinkOf(file);
                }
            } catch (FileNotFoundException e) {
                return new NullSink();
            }
            return new ErrorHandlingSink(sink, new MultiCallback(2, cache, this));
        }
    }

    /**
     * Preferences take priority over manifest metadata; null means neither source sets the flag,
     * including when the package lookup fails.
     */
    public final Boolean readAutoInitFlag() {
        ComponentRegistry componentRegistry = ((FirebaseMessaging) this.callback).a;
        componentRegistry.ensureActive();
        Context context = componentRegistry.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    public NetworkCallbackHolder(FirebaseMessaging firebaseMessaging, MarkerInterface3 dispatcher) {
        this.kind = 2;
        this.callback = firebaseMessaging;
        this.owner = dispatcher;
    }

    public NetworkCallbackHolder(DiskLruCache diskLruCache, DiskLruCacheEntry diskLruCacheEntry) {
        this.kind = 1;
        this.callback = diskLruCache;
        boolean[] written = null;
        this.owner = diskLruCacheEntry;
        // Only an entry that isn't readable yet needs written flags, one per value the cache
        // stores.
        if (!diskLruCacheEntry.readable) {
            written = new boolean[diskLruCache.valueCount];
        }
        this.value = written;
    }

    public NetworkCallbackHolder(HttpDiskCache cache, HttpCacheEntry entry) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(cache, "this$0");
        this.callback = cache;
        this.owner = entry;
        // Two written flags for an entry that isn't readable yet, and null otherwise, which
        // openSource's readable check relies on.
        this.value = entry.readable ? null : new boolean[2];
    }
}
