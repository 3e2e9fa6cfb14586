package com.dorvivia.developer.ui.view;

public abstract class AdValidator {
   public static void validateFullscreenAd(com.ironsource.J listener, com.ironsource.l6 fullscreenAdInstance) {
      Checks.requireParam(fullscreenAdInstance, "fullscreenAdInstance");
   }

   public static void validateNativeAd(com.ironsource.J listener, com.ironsource.Wb nativeAdInstance) {
      Checks.requireParam(nativeAdInstance, "nativeAdInstance");
   }

   public static void validateBannerAd(com.ironsource.J listener, com.ironsource.x2 bannerAdInstance) {
      Checks.requireParam(bannerAdInstance, "bannerAdInstance");
   }
}
