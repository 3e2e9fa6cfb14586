/*
 * Null checks on ad instance arguments: each method passes its instance to
 * Intrinsics.checkNotNullParameter, which throws when it is null, and otherwise returns without
 * further work.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdValidator {
   public static void validateFullscreenAd(com.ironsource.J listener, com.ironsource.l6 fullscreenAdInstance) {
      Intrinsics.checkNotNullParameter(fullscreenAdInstance, "fullscreenAdInstance");
   }

   public static void validateNativeAd(com.ironsource.J listener, com.ironsource.Wb nativeAdInstance) {
      Intrinsics.checkNotNullParameter(nativeAdInstance, "nativeAdInstance");
   }

   public static void validateBannerAd(com.ironsource.J listener, com.ironsource.x2 bannerAdInstance) {
      Intrinsics.checkNotNullParameter(bannerAdInstance, "bannerAdInstance");
   }
}
