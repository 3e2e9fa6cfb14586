/*
 * Listener for InMobi SDK initialization, bound to one waterfall native ad with its context and
 * placement id. On success it calls the ad's a method with those two values. On error it forwards
 * the AdError to the ad's MediationAdLoadCallback field b.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.google.ads.mediation.inmobi.InMobiInitializer;
import com.google.ads.mediation.inmobi.waterfall.InMobiWaterfallNativeAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class InMobiInitCallback implements InMobiInitializer.Listener {
  public final Context context;
  public final long placementId;
  public final InMobiWaterfallNativeAd nativeAd;

  public InMobiInitCallback(InMobiWaterfallNativeAd nativeAd, Context context, long placementId) {
    this.nativeAd = nativeAd;
    this.context = context;
    this.placementId = placementId;
  }

  @Override
  public void onInitializeSuccess() {
    nativeAd.a(context, placementId);
  }

  @Override
  public void onInitializeError(AdError adError) {
    adError.toString();
    MediationAdLoadCallback loadCallback = nativeAd.b;
    // With no load callback set, the error goes nowhere.
    if (loadCallback != null) {
      loadCallback.onFailure(adError);
    }
  }
}
