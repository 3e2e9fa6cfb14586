/*
 * Zero-argument lambda that, on each invoke, fetches the ServiceType service from
 * ServiceLocator2's instance for the stored context.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceLocator4 extends Lambda implements Function0 {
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
