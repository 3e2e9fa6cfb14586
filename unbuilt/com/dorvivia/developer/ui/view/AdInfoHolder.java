/*
 * Holds one AdInfo reference, fixed at construction.
 */
package com.dorvivia.developer.ui.view;

public final class AdInfoHolder {
   public final AdInfo adInfo;

   public AdInfoHolder(AdInfo adInfo) {
      this.adInfo = adInfo;
   }
}
