package com.dorvivia.developer.ui.view;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class AdRequestHolder extends ViewEntry {
   public final BannerSize size;
   public BannerSettingsBuilder settings = null;
   /** Failed loads of the slot retried in a row (ReceiverRegistry.startLoad); 0 again once a banner loads. */
   public int retries = 0;

   public final boolean hasExtraKey() {
      BannerSettingsBuilder extras = this.settings;
      if(extras == null) {
         return false;
      } else {
         BaseBundle bundle = extras.extras;
         if(bundle != null) {
            byte[] existingKeySegment = new byte[0];
            byte[] transformationSegment = new byte[0];
            int encodedBytesLength = existingKeySegment.length;
            int transformationSegmentLength = transformationSegment.length;
            int i = 0;

            // XOR the key bytes with the repeating mask bytes
            for(int j = 0; i < encodedBytesLength; ++j) {
               if(j >= transformationSegmentLength) {
                  j = 0;
               }

               existingKeySegment[i] ^= transformationSegment[j];
               ++i;
            }

            if(bundle.containsKey(new String(existingKeySegment, StandardCharsets.UTF_8))) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Called (ActionRunnable kind 9) just before the slot's AdView.loadAd: stores the placement's
    * banner state (index 1) again, as AdBannerManager does with saveEntry(1) before the other
    * banner load path. The first commit's body of this call is not known; (g2) this mirrors that path.
    */
   public final void notifyLoading() {
      if(this.placement != null) {
         this.placement.saveEntry(1);
      }
   }

   public AdRequestHolder(AdPlacement placement, String extra, ViewGroup container, BannerSize size, View view, BannerSettingsBuilder settings) {
      this.placement = placement;
      this.extra = extra;
      this.containerRef = new WeakReference<>(container);
      this.viewRef = new WeakReference<>(view);
      this.size = size;
      this.settings = settings;
   }

}
