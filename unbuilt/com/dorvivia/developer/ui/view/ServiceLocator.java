package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ServiceLocator extends Lambda implements Callback {
    final Context context;

    public ServiceLocator(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.context).getService(AppService.class);
    }
}
