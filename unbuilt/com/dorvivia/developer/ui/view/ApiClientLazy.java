package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;

public final class ApiClientLazy extends Lambda implements Callback {
    final Context $context;

    public ApiClientLazy(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.$context).getService(VungleApiClient.class);
    }
}
