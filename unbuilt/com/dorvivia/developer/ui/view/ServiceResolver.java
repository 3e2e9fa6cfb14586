/*
 * A zero-argument lambda that fetches the ServiceApi service from the ServiceLocator2 instance for
 * the stored context, doing the lookup again on each invoke.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceResolver extends Lambda implements Function0 {
     final  Context context;
     public ServiceResolver(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(context).getService(ServiceApi.class);
    }
}
