/*
 * Callback for Google Mobile Ads initialization that posts a DecodeKeys event, built with 6, the
 * stored LazyInitTask and the reported InitializationStatus, to the shared event bus.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final PrimaryAdUnit adUnit;
    public final LazyInitTask callback;

    public InitCompleteListener(PrimaryAdUnit primaryAdUnit, LazyInitTask initTask) {
        this.adUnit = primaryAdUnit;
        this.callback = initTask;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // All handling happens in the bus subscribers.
        EventBusHolder.getInstance().post(new DecodeKeys(6, this.callback, initializationStatus));
    }
}
