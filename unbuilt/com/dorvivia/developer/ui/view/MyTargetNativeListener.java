/*
 * Relays myTarget native ad callbacks to the MediationNativeListener read from the adapter, and
 * each handler does nothing when that listener is null. A load succeeds only if the loaded ad is
 * the very object that was requested and its banner has both an image and an icon; otherwise the
 * failure carries code 104 or 105. A no-ad result becomes code 100 with myTarget's own message. A
 * click becomes three events, a show becomes an impression and video completion becomes video end,
 * while pause and play are dropped.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.google.ads.mediation.mytarget.MyTargetNativeAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

/** Forwards myTarget native ad events to the mediation listener of a {@link MyTargetNativeAdapter}. */
public final class MyTargetNativeListener implements NativeAd.NativeAdListener {
  public final MyTargetNativeAdapter adapter;
  public final Context context;
  /**
   * The requested ad; onLoad compares the loaded ad against it by identity.
   */
  public final NativeAd nativeAd;

  public MyTargetNativeListener(
      MyTargetNativeAdapter myTargetNativeAdapter, NativeAd nativeAd, Context context) {
    this.adapter = myTargetNativeAdapter;
    this.nativeAd = nativeAd;
    this.context = context;
  }

  @Override
  public final void onClick(NativeAd nativeAd) {
    MyTargetNativeAdapter adapter = this.adapter;
    MediationNativeListener mediationAdLoadCallback = adapter.a;
    if (mediationAdLoadCallback != null) {
      // One click reports clicked, opened and left application, in that order.
      mediationAdLoadCallback.onAdClicked(adapter);
      adapter.a.onAdOpened(adapter);
      adapter.a.onAdLeftApplication(adapter);
    }
  }

  @Override
  public final void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
    NativeAd nativeAdFromAPI = this.nativeAd;
    MyTargetNativeAdapter adapter = this.adapter;
    // Identity is compared, not equality, so any other NativeAd instance fails with 104.
    if (nativeAdFromAPI != nativeAd) {
      AdError myTargetError = new AdError(104,
          "Loaded native ad object does not match the requested ad object.",
          "com.google.ads.mediation.mytarget");
      myTargetError.getMessage();
      MediationNativeListener mediationAdLoadCallback = adapter.a;
      if (mediationAdLoadCallback != null) {
        mediationAdLoadCallback.onAdFailedToLoad(adapter, myTargetError);
        return;
      }
      return;
    }
    // Either missing asset fails the load; for example, an image with a null icon gives 105.
    if (nativePromoBanner.getImage() == null || nativePromoBanner.getIcon() == null) {
      AdError adError = new AdError(105,
          "Native ad is missing one of the following required assets: image or icon.",
          "com.google.ads.mediation.mytarget");
      adError.getMessage();
      MediationNativeListener mediationAdLoadCallback2 = adapter.a;
      if (mediationAdLoadCallback2 != null) {
        mediationAdLoadCallback2.onAdFailedToLoad(adapter, adError);
        return;
      }
      return;
    }
    // The success path wraps the NativeAd itself, not the banner, along with the context.
    MyTargetNativeAd myTargetNativeAd = new MyTargetNativeAd(nativeAd, context);
    MediationNativeListener mediationAdLoadCallback3 = adapter.a;
    if (mediationAdLoadCallback3 != null) {
      mediationAdLoadCallback3.onAdLoaded(adapter, myTargetNativeAd);
    }
  }

  @Override
  public final void onNoAd(IAdLoadingError iAdLoadingError, NativeAd nativeAd) {
    // This error uses myTarget's domain, unlike the adapter domain given with 104 and 105.
    AdError myTargetError = new AdError(100, iAdLoadingError.getMessage(), "com.my.target.ads");
    myTargetError.getMessage();
    MyTargetNativeAdapter adapter = this.adapter;
    MediationNativeListener mediationAdLoadCallback = adapter.a;
    if (mediationAdLoadCallback != null) {
      mediationAdLoadCallback.onAdFailedToLoad(adapter, myTargetError);
    }
  }

  @Override
  public final void onShow(NativeAd nativeAd) {
    MyTargetNativeAdapter adapter = this.adapter;
    MediationNativeListener mediationAdLoadCallback = adapter.a;
    if (mediationAdLoadCallback != null) {
      mediationAdLoadCallback.onAdImpression(adapter);
    }
  }

  @Override
  public final void onVideoComplete(NativeAd nativeAd) {
    MyTargetNativeAdapter adapter = this.adapter;
    MediationNativeListener mediationAdLoadCallback = adapter.a;
    if (mediationAdLoadCallback != null) {
      mediationAdLoadCallback.onVideoEnd(adapter);
    }
  }

  @Override
  public final void onVideoPause(NativeAd nativeAd) {}

  @Override
  public final void onVideoPlay(NativeAd nativeAd) {}
}
