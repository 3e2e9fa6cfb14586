/*
 * Defers a service lookup until invoked, then returns the ServiceApi service from the
 * ServiceManager instance for the captured context; nothing is fetched at construction.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider5 extends Lambda implements Function0 {
    final Context context;

    public ServiceProvider5(Context context2) {
        super(0);
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        return ServiceManager.Companion.getInstance(this.context).getService(ServiceApi.class);
    }
}
