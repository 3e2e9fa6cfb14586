/*
 * Relays a load result to owner. A failure passes the error on. A success first hands over the b3
 * advertisement, and then reports success together with the adMarkup stored at construction.
 */
package com.dorvivia.developer.ui.view;

public final class AdLoadCallback2 implements ResultCallback5 {
    final n9 owner;
    final String adMarkup;

    public AdLoadCallback2(n9 ad, String adMarkup) {
        this.owner = ad;
        this.adMarkup = adMarkup;
    }

    @Override
    public void onFailure(LoggableException error) {
        owner.onLoadFailure$vungle_ads_release(owner, error);
    }

    @Override
    public void onSuccess(b3 advertisement) {
        owner.onAdLoaded$vungle_ads_release(advertisement);
        owner.onLoadSuccess$vungle_ads_release(owner, adMarkup);
    }
}
