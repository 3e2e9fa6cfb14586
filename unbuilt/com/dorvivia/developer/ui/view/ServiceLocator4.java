package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ServiceLocator4 extends LambdaBase implements Callback {
    final Context context;

    public ServiceLocator4(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.context).getService(ServiceType.class);
    }
}
