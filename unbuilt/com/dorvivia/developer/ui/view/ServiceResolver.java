package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ServiceResolver extends Lambda implements Callback {
     final  Context context;
     public ServiceResolver(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The service is looked up on every invoke; nothing is cached here.
        return ServiceLocator2.Companion.getInstance(context).getService(ServiceApi.class);
    }
}
