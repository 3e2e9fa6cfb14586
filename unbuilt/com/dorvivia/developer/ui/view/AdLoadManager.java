/*
 * Abstract ad-loading manager keyed by AdPlacement. fetchAd validates the context, the placement
 * and the placement's string at index 4. It then either loads through loadAdInternal when
 * isExpired reports the placement stale, or answers from the cached response. loadAdInternal
 * builds a request with the subclass's createRequest and passes it to requestAd only after
 * SdkHolder reports the SDK initialized; otherwise it reports onFailure(null). A map guarded by
 * its own monitor keeps one Unity load listener per placement.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.unity3d.ads.IUnityAdsLoadListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public abstract class AdLoadManager extends AdManagerBase {

   public static long sTimestamp;
   public static boolean sFlag;
   /**
    * ArrayMap is not thread-safe, so every get, put and remove below synchronizes on the map
    * itself.
    */
   public final ArrayMap listeners;
   /**
    * Set by fetchAd when the placement is not expired but getInt(4) is 0; a later such call
    * replaces it, and reset clears it.
    */
   public OverlayListener pendingCallback = null;

   public AdLoadManager() {
      super(1);
      this.listeners = new ArrayMap();
   }

   @Override
   public final void reset() {
      this.pendingCallback = null;
   }

   public final IUnityAdsLoadListener getListener(AdPlacement adPlacement) {
      IUnityAdsLoadListener listener;
      synchronized (this.listeners) {
         listener = (IUnityAdsLoadListener) this.listeners.get(adPlacement);
      }

      return listener;
   }

   /**
    * Subclasses build the request here; force is passed through unchanged from fetchAd.
    */
   public abstract AdRequest createRequest(AdPlacement placement, boolean force);

   public final void loadAd(Context context, AdPlacement adPlacement) {
      byte[] data = new byte[]{};
      byte[] key = new byte[]{};
      int index = 0;

      for (int keyIndex = 0; index < 23; ++keyIndex) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }

         data[index] ^= key[keyIndex];
         ++index;
      }

      new String(data, StandardCharsets.UTF_8);
      // Passes no listener and force false, so neither a load result nor a failure reaches the
      // caller.
      this.fetchAd(context, adPlacement, false, (OverlayListener) null);
   }

   public final void loadAdInternal(Context context, AdPlacement placement, boolean force, OverlayListener listener) {
      // Holding the base-class lock serializes concurrent loads on this manager.
      synchronized (this.lock) {
         XorDecoder.decode(new byte[]{}, new byte[]{});
         Reference contextRef = new WeakReference(context);
         if (contextRef.get() == null || placement == null || TextUtils.isEmpty(placement.getString(4))) {
            XorDecoder.decode(new byte[]{}, new byte[]{});

            if (listener != null) {
               listener.onFailure(null);
            }
         } else {
            // The request is given the application context rather than the context that was passed
            // in.
            Context appContext = ((Context) contextRef.get()).getApplicationContext();
            if (SdkHolder.instance.isInitialized()) {
               AdRequest request = this.createRequest(placement, force);
               this.requestAd(appContext, request, listener);
            } else if (listener != null) {
               listener.onFailure(null);
            }
         }

      }
   }

   public final void markFailed(AdEvent event) {
      ((AdPlacement) event.placement).setInt(1, -1);
      this.handleFailure((AdPlacement) event.placement);
   }

   public final boolean isAdReady(AdPlacement placement) {
      TaskHandle response = this.getResponse(placement);
      boolean notReady = false;
      if (response == null) {
         byte[] data = new byte[]{};
         byte[] key = new byte[]{};
         int index = 0;

         for (int keyIndex = 0; index < 41; ++keyIndex) {
            if (keyIndex >= 8) {
               keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            ++index;
         }

         new String(data, StandardCharsets.UTF_8);
      }

      boolean ready;
      // Ready only when all four hold: a non-empty id string, a cached response, getInt(4) == 1
      // and getBoolean(4) false. For example, getInt(4) == 0 gives false even with a response
      // cached.
      if (!TextUtils.isEmpty(placement.getString(4)) && this.getResponse(placement) != null && placement.getInt(4) == 1 && !placement.getBoolean(4)) {
         ready = true;
      } else {
         ready = notReady;
      }

      return ready;
   }

   public final IUnityAdsLoadListener removeListener(AdPlacement adPlacement) {
      IUnityAdsLoadListener listener;
      synchronized (this.listeners) {
         listener = (IUnityAdsLoadListener) this.listeners.remove(adPlacement);
      }

      return listener;
   }

   /**
    * Applies the same test as isAdReady except for the check on the id string.
    */
   public boolean isReadyToShow(AdPlacement adPlacement) {
      TaskHandle response = this.getResponse(adPlacement);
      boolean ready = false;
      boolean showable;
      if (response != null && adPlacement.getInt(4) == 1 && !adPlacement.getBoolean(4)) {
         showable = true;
      } else {
         showable = false;
      }

      if (showable) {
         ready = true;
      }

      return ready;
   }

   public final void putListener(AdPlacement adPlacement, PlacementLoadListener listener) {
      synchronized (this.listeners) {
         // Replaces any listener already stored for the same placement; removeListener returns the
         // stored listener and drops it.
         this.listeners.put(adPlacement, listener);
      }
   }

   @Override
   public final boolean isExpired(AdPlacement placement) {
      // For a non-null placement this is true when hasExpired() is true, or when slot 1 is
      // non-zero and no response is cached.
      return placement != null && placement.hasExpired() || placement.getInt(1) != 0 && this.getResponse(placement) == null;
   }

   public final void fetchAd(Context context, AdPlacement placement, boolean force, OverlayListener listener) {
      Reference contextRef = new WeakReference(context);
      if (contextRef.get() != null && placement != null && !TextUtils.isEmpty(placement.getString(4))) {
         boolean expired = this.isExpired(placement);
         if (expired) {
            byte[] data = new byte[]{};
            int keyIndex = 0;
            byte[] key = new byte[]{};

            for(int index = 0; index < 45; ++index) {
               if (keyIndex >= 8) {
                  keyIndex = 0;
               }

               data[index] ^= key[keyIndex];
               ++keyIndex;
            }

            new String(data, StandardCharsets.UTF_8);
            this.loadAdInternal((Context)contextRef.get(), placement, force, listener);
         } else {
            byte[] data = new byte[]{};
            int keyIndex = 0;
            byte[] key = new byte[]{};

            for(int index = 0; index < 64; ++index) {
               if (keyIndex >= 8) {
                  keyIndex = 0;
               }
               data[index] ^= key[keyIndex];
               ++keyIndex;
            }

            new String(data, StandardCharsets.UTF_8);
            // When the placement is not expired, getInt(4) == 0 parks the listener. Any other
            // value hands the cached response to the listener at once.
            if (placement.getInt(4) == 0) {
               this.pendingCallback = listener;
            } else if (listener != null) {
               TaskHandle response = this.getResponse(placement);
               listener.onLoaded(response);
            }
         }
      } else if (listener != null) {
         // Reached when the context is gone, the placement is null or its id string is empty.
         listener.onFailure(null);
      }

   }
}
