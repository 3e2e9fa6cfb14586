package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ServiceLocatorLazy extends LambdaBase implements Callback {
    final Context context;

    /**
     * Arity 0. Each invoke asks the locator again, and no result is kept here.
     */
    public ServiceLocatorLazy(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(ServiceType.class);
    }
}
