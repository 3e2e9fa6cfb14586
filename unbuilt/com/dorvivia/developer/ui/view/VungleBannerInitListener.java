/*
 * Acts on the SDK initialization result for one banner request. On success, bannerAd.d creates a
 * banner from context, placementId and adPayload. The banner is stored in bannerAd.c and passed
 * with adConfiguration to bannerAd.a. On failure, the AdError goes to onFailure on bannerAd.a.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.renderers.VungleBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

/** Helper class to load Banner ad on Vungle successful init. */
public class VungleBannerInitListener implements VungleInitializer.VungleInitializationListener {

  public final Context context;
  public final String placementId;
  public final AdPayload adPayload;
  public final VungleBannerAd bannerAd;
  public final MediationBannerAdConfiguration adConfiguration;

  public VungleBannerInitListener(VungleBannerAd bannerAd,
                                  Context context, String placementId, AdPayload adPayload,
                                  MediationBannerAdConfiguration adConfiguration) {
    this.bannerAd = bannerAd;
    this.context = context;
    this.placementId = placementId;
    this.adPayload = adPayload;
    this.adConfiguration = adConfiguration;
  }

  @Override
  public void onInitializeError(AdError error) {
    error.toString();
    bannerAd.a.onFailure(error);
  }

  @Override
  public void onInitializeSuccess() {
    bannerAd.c = bannerAd.d.createBannerAd(context, placementId, adPayload);
    // bannerAd is registered as the banner's listener before the banner is passed on, so it
    // receives the banner's events.
    bannerAd.c.setAdListener(bannerAd);
    bannerAd.a(bannerAd.c, adConfiguration);
  }
}
