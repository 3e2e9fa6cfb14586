package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceLocatorLazy extends Lambda implements Function0 {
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
