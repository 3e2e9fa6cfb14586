/*
 * Continues an interstitial load after the Vungle SDK reports its initialization result, using the
 * adapter, context, placement id, request and mediation listener captured at construction. On
 * failure, the AdError goes straight to the listener. On success, a VungleAdWrapper is built for
 * the placement and handed to the adapter, a VungleAdListener is attached, and load is started
 * with a null argument.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleInitListener2 implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final Context context;
    public final MediationInterstitialListener listener;
    public final String placementId;
    public final AdRequestConfig request;

    public VungleInitListener2(VungleInterstitialAdapter adapter, Context context, String placementId, AdRequestConfig request, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.request = request;
        this.listener = listener;
    }

    @Override // com.google.ads.mediation.vungle.VungleInitializer.VungleInitializationListener
    public final void onInitializeError(AdError adError) {
        // The failure is forwarded with this adapter as the source, so the mediation layer can
        // tell which adapter failed.
        this.listener.onAdFailedToLoad(this.adapter, adError);
        adError.toString();
    }

    @Override // com.google.ads.mediation.vungle.VungleInitializer.VungleInitializationListener
    public final void onInitializeSuccess() {
        VungleAdWrapper vungleAdWrapper = new VungleAdWrapper(this.context, this.placementId, this.request);
        VungleInterstitialAdapter.m(this.adapter, vungleAdWrapper);
        // The ad listener is attached before load is called, so it is already in place when
        // loading starts.
        VungleInterstitialAdapter.i(this.adapter).setAdListener(new VungleAdListener(this.adapter));
        VungleInterstitialAdapter.i(this.adapter).load(null);
    }
}
