/*
 * Waits for Unity Ads to report initialization, then either loads the mediation banner or reports
 * failure. On success it applies the child-directed tag from the global Mobile Ads request
 * configuration and creates a BannerView in a UnityBannerViewHolder only if the banner has none
 * yet. It then sets the banner ad as the view's listener and loads with a new random object id,
 * the configuration's watermark and, if present, the ad markup. On failure it turns the SDK error
 * into an AdError and hands it to the banner's failure callback. The fields keep everything the
 * load needs until the callback fires.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;

import com.google.ads.mediation.unity.UnityAdsAdapterUtils;
import com.google.ads.mediation.unity.UnityMediationBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.UUID;

public final class UnityBannerInitListener implements IUnityAdsInitializationListener {
    public final UnityMediationBannerAd bannerAd;
    public final Activity activity;
    public final Activity appActivity;
    public final UnityBannerSize bannerSize;
    public final MediationBannerAdConfiguration adConfiguration;
    public final String adMarkup;

    /**
     * appActivity comes before activity here. appActivity is passed to the child-directed setting,
     * while activity hosts the BannerView.
     */
    public UnityBannerInitListener(UnityMediationBannerAd bannerAd, Activity appActivity, Activity activity, UnityBannerSize bannerSize, MediationBannerAdConfiguration adConfiguration, String adMarkup) {
        this.bannerAd = bannerAd;
        this.appActivity = appActivity;
        this.activity = activity;
        this.bannerSize = bannerSize;
        this.adConfiguration = adConfiguration;
        this.adMarkup = adMarkup;
    }

    @Override
    public final void onInitializationComplete() {
        UnityMediationBannerAd unityMediationBannerAd = this.bannerAd;
        UnityMediationBannerAd.b(unityMediationBannerAd);
        UnityMediationBannerAd.a(unityMediationBannerAd);
        UnityAdsAdapterUtils.setCoppa(MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment(), this.appActivity);
        UnityBannerViewHolder holder = UnityMediationBannerAd.f(unityMediationBannerAd);
        Activity activity = this.activity;
        // Reusing an existing holder keeps one BannerView per banner ad. A new view, sized by
        // bannerSize, is stored through g before the next line reads the holder back, so that read
        // finds a holder in both cases.
        if (holder == null) {
            UnityMediationBannerAd.e(unityMediationBannerAd).getClass();
            UnityBannerSize unityBannerSize = this.bannerSize;
            UnityMediationBannerAd.g(unityMediationBannerAd, new UnityBannerViewHolder(new BannerView(activity, UnityMediationBannerAd.a(unityMediationBannerAd), unityBannerSize)));
        }
        UnityMediationBannerAd.f(unityMediationBannerAd).bannerView.setListener(unityMediationBannerAd);
        // A new UUID is generated on each initialization callback, so every load request carries a
        // distinct object id.
        String objectId = UUID.randomUUID().toString();
        UnityMediationBannerAd.d(unityMediationBannerAd).getClass();
        UnityAdsLoadOptions unityAdsLoadOptions = new UnityAdsLoadOptions();
        unityAdsLoadOptions.setObjectId(objectId);
        unityAdsLoadOptions.set("watermark", this.adConfiguration.getWatermark());
        String markup = this.adMarkup;
        // A null markup leaves that load option unset; the other options are applied either way.
        if (markup != null) {
            unityAdsLoadOptions.setAdMarkup(markup);
        }
        UnityMediationBannerAd.f(unityMediationBannerAd).bannerView.load(unityAdsLoadOptions);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError initializationError, String errorMessage) {
        UnityMediationBannerAd unityMediationBannerAd = this.bannerAd;
        // The message embeds the value returned by UnityMediationBannerAd.b and the SDK's error
        // text. The converted AdError goes to the callback obtained through c.
        String message = "Unity Ads initialization failed for game ID '" + UnityMediationBannerAd.b(unityMediationBannerAd) + "' with error message: " + errorMessage;
        AdError adError = UnityAdsAdapterUtils.a(initializationError, message);
        adError.toString();
        UnityMediationBannerAd.c(unityMediationBannerAd).onFailure(adError);
    }
}
