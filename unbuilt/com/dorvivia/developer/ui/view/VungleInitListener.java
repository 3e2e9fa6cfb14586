/*
 * Listener for Vungle SDK initialisation started for a VungleInterstitialAdapter. On success it
 * builds a BannerAdHolder from the context, app id and placement config and passes it to the
 * adapter's static l. It then sets an InterstitialLoadListener on the object returned by h and
 * calls load(null) on it. On error it passes the adapter and the AdError to onAdFailedToLoad on
 * the object returned by j, if j returns one.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.android.gms.ads.AdError;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final Context context;
    public final String appId;
    public final PlacementConfig listener;

    public VungleInitListener(VungleInterstitialAdapter adapter, Context context, String appId, PlacementConfig listener) {
        this.adapter = adapter;
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        adError.toString();
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // j is called twice, once for the check and once to forward; when it returns null, the
        // error is dropped.
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public final void onInitializeSuccess() {
        PlacementConfig adRequest = this.listener;
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        VungleInterstitialAdapter.l(vungleInterstitialAdapter, new BannerAdHolder(this.context, this.appId, adRequest));
        VungleInterstitialAdapter.h(vungleInterstitialAdapter).setAdListener(new InterstitialLoadListener(vungleInterstitialAdapter));
        // The listener is set before load is called, so the load outcome goes to the
        // InterstitialLoadListener.
        VungleInterstitialAdapter.h(vungleInterstitialAdapter).load(null);
    }
}
