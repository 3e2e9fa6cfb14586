/*
 * Listens for the InMobi initializer and then either calls a on the held InMobiWaterfallBannerAd
 * with the context, size and configuration captured at construction, or passes the AdError to
 * onFailure on that ad's a field.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.google.ads.mediation.inmobi.InMobiInitializer;
import com.google.ads.mediation.inmobi.waterfall.InMobiWaterfallBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class InMobiBannerLoadCallback implements InMobiInitializer.Listener {
    public final Context context;
    public final AdSize size;
    /**
     * Holds the MediationBannerAdConfiguration given last in the constructor and is passed on only
     * after a successful initialization.
     */
    public final MediationBannerAdConfiguration waterfallAd;
    public final InMobiWaterfallBannerAd ironSourceNativeAd;

    public InMobiBannerLoadCallback(InMobiWaterfallBannerAd ironSourceNativeAd, Context context, AdSize size, MediationBannerAdConfiguration waterfallAd) {
        this.ironSourceNativeAd = ironSourceNativeAd;
        this.context = context;
        this.size = size;
        this.waterfallAd = waterfallAd;
    }

    @Override // com.google.ads.mediation.inmobi.InMobiInitializer.Listener
    public final void onInitializeError(AdError error) {
        error.toString();
        // The error object is handed on unchanged; no state in this callback is altered on
        // failure.
        this.ironSourceNativeAd.a.onFailure(error);
    }

    @Override // com.google.ads.mediation.inmobi.InMobiInitializer.Listener
    public final void onInitializeSuccess() {
        // All three arguments come from the constructor, so the Context stays referenced by this
        // listener until initialization reports back.
        this.ironSourceNativeAd.a(this.context, this.size, this.waterfallAd);
    }
}
