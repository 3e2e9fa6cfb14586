package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ServiceLocatorFunction extends Lambda implements Callback {

    final Context $context;

    public ServiceLocatorFunction(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // Looks the service up again on every invoke instead of caching it.
        return ServiceLocator2.Companion.getInstance(this.$context).getService(ServiceInterface.class);
    }
}
