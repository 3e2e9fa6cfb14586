/*
 * A zero-argument Kotlin function that, on each call, gets the ServiceLocator2 instance for the
 * captured context and returns its ServiceInterface service.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContextServiceProvider extends Lambda implements Function0 {
    final Context context;

    public ContextServiceProvider( Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
                ServiceLocator2 serviceLocator = ServiceLocator2.Companion.getInstance(this.context);
                return serviceLocator.getService(ServiceInterface.class);
    }
}
