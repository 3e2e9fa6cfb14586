/*
 * Base for loaders that fetch an ad for an AdPlacement and report the outcome to an
 * OverlayListener. load goes through loadInternal, which fails fast on a missing context,
 * placement or label. Otherwise it either has requestAd send a new request or answers from the
 * placement's current state. requestAd holds the inherited lock, builds the request through the
 * subclass's buildRequest, and starts it only when PrimaryAdUnit.instance is initialized. Load
 * callbacks for each placement live in an ArrayMap, and every access synchronizes on the map
 * itself.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.android.gms.ads.AdLoadCallback;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class BaseAdLoader extends AdRequestManager {

    /**
     * At most one listener waits here. cancelPendingCallback fails it with MultiHandler(10) before
     * clearing it, while clearPendingCallback drops it without notice.
     */
    public OverlayListener pendingCallback;

    /**
     * Keyed by AdPlacement; each access locks the map because ArrayMap is not thread-safe.
     */
    public final ArrayMap loadCallbacks;

    public static boolean debugEnabled;

    public static long lastLoadTime;

    public BaseAdLoader() {
        super(0);
        this.pendingCallback = null;
        this.loadCallbacks = new ArrayMap();
    }

    /**
     * Returns true only when slot 1 has a non-empty label, a cache file exists, status 1 is 1 and
     * isValidEntry(1) is false; this is isAdReady's test plus the label check.
     */
    public final boolean canLoad(AdPlacement placement) {
        TaskHandle cacheFile = getCacheFile(placement);
        if (cacheFile == null) {
            // XOR-decodes an embedded string; the result is discarded
            byte[] encoded = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
        }
        return !TextUtils.isEmpty(placement.getLabel(1)) && getCacheFile(placement) != null && placement.getStatus(1) == 1 && !placement.isValidEntry(1);
    }

    public final void cancelPendingCallback() {
        OverlayListener overlayListener = this.pendingCallback;
        if (overlayListener != null) {
            // The waiting listener is told of the failure before the field is cleared, so
            // cancelling never drops a listener unnoticed.
            overlayListener.onFailure(new MultiHandler(10));
        }
        this.pendingCallback = null;
    }

    public abstract BaseSharedState buildRequest(AdPlacement placement, boolean z);

    @Override
    public final void clearPendingCallback() {
        this.pendingCallback = null;
    }

    /**
     * Returns null when no callback has been registered for the placement.
     */
    public final com.google.android.gms.ads.AdLoadCallback getLoadCallback(AdPlacement placement) {
        com.google.android.gms.ads.AdLoadCallback adLoadCallback;
        synchronized (this.loadCallbacks) {
            adLoadCallback = (com.google.android.gms.ads.AdLoadCallback) this.loadCallbacks.get(placement);
        }
        return adLoadCallback;
    }

    /**
     * Not final, so subclasses may change what counts as ready; here it needs a cache file, status
     * 1 in slot 1 and isValidEntry(1) false.
     */
    public boolean isAdReady(AdPlacement placement) {
        return getCacheFile(placement) != null && placement.getStatus(1) == 1 && !placement.isValidEntry(1);
    }

    public final void load(Context context, AdPlacement placement) {
        // XOR-decodes an embedded string; the result is discarded
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < encoded.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        // Passes false for bypassCache and no listener, so the outcome shows up only in the
        // placement's state.
        loadInternal(context, placement, false, null);
    }

    public final void putLoadCallback(AdPlacement placement, PlacementLoadCallback callback) {
        synchronized (this.loadCallbacks) {
            // A later registration for the same placement replaces the earlier one.
            this.loadCallbacks.put(placement, callback);
        }
    }

    public final com.google.android.gms.ads.AdLoadCallback removeLoadCallback(AdPlacement placement) {
        com.google.android.gms.ads.AdLoadCallback adLoadCallback;
        synchronized (this.loadCallbacks) {
            // Removal hands the callback to one caller only; a second remove for the same
            // placement gets null.
            adLoadCallback = (com.google.android.gms.ads.AdLoadCallback) this.loadCallbacks.remove(placement);
        }
        return adLoadCallback;
    }

    public final void requestAd(Context context, AdPlacement placement, boolean bypassCache, OverlayListener manager) {
        synchronized (lock) {
            BytesDecoder.decode(new byte[]{},
                    new byte[]{});
            WeakReference weakReference = new WeakReference(context);
            // A null context, a null placement or an empty slot-1 label fails the listener with a
            // null error and sends no request.
            if (((Context) weakReference.get()) == null || placement == null || TextUtils.isEmpty(placement.getLabel(1))) {
                BytesDecoder.decode(new byte[]{},
                        new byte[]{});
                if (manager != null) {
                    manager.onFailure(null);
                }
                return;
            }
            // Only the application context reaches startLoad, so the request keeps no reference to
            // a shorter-lived context.
            Context applicationContext = ((Context) weakReference.get()).getApplicationContext();
            // If the singleton is not initialized, the listener is failed with null and the
            // request is not kept for later.
            if (PrimaryAdUnit.instance.isInitialized()) {
                startLoad(applicationContext, buildRequest(placement, bypassCache), manager);
            } else if (manager != null) {
                manager.onFailure(null);
            }
        }
    }

    /**
     * loadInternal sends a new request when this returns true: either the placement reports
     * isReady, or slot 1 has a nonzero status but no cache file.
     */
    @Override
    public final boolean shouldSkipLoad(AdPlacement placement) {
        return (placement != null && placement.isReady()) || (placement.getStatus(1) != 0 && getCacheFile(placement) == null);
    }

    /**
     * Setting slot 1 to -1 means that, as long as the placement is not isReady and no cache file
     * appears, shouldSkipLoad later returns true and loadInternal sends a fresh request.
     */
    public final void onLoadFailed(PayloadHolder holder) {
        AdPlacement adPlacement = (AdPlacement) holder.payload;
        adPlacement.setStatus(1, -1);
        notifyPlacementUpdated(adPlacement);
    }

    public final void loadInternal(Context context, AdPlacement placement, boolean bypassCache, OverlayListener manager) {
        WeakReference weakReference = new WeakReference(context);
        // Bad input fails the listener if there is one; a load without a listener just returns.
        if (((Context) weakReference.get()) == null || placement == null || TextUtils.isEmpty(placement.getLabel(1))) {
            if (manager != null) {
                manager.onFailure(null);
                return;
            }
            return;
        }
        if (shouldSkipLoad(placement)) {
            // XOR-decodes an embedded string; the result is discarded
            byte[] encoded = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            requestAd((Context) weakReference.get(), placement, bypassCache, manager);
        } else {
            // XOR-decodes an embedded string; the result is discarded
            byte[] encoded = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // With status 0 no request is sent and the listener is parked, replacing any earlier
            // waiting listener without notifying it.
            if (placement.getStatus(1) == 0) {
                this.pendingCallback = manager;
            } else if (manager != null) {
                // shouldSkipLoad returned false with a nonzero status here, so getCacheFile was
                // non-null at that check and the listener receives it at once.
                manager.onLoaded(getCacheFile(placement));
            }
        }
    }
}
