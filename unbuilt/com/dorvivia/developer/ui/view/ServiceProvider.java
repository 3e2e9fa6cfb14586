package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ServiceProvider extends Lambda implements Callback {
    final Context $context;

    public ServiceProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.$context).getService(LocatedService.class);
    }
}
