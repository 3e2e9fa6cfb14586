package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;

/**
 * Looks up the Vungle API client lazily from the service locator for the given context.
 */
public final class VungleApiClientProvider extends BaseLambda implements Callback {
    final Context $context;

    public VungleApiClientProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.$context).getService(VungleApiClient.class);
    }
}
