/*
 * Zero-argument function that captures a context. Each invoke looks up ContextService from the
 * ServiceLocator2 instance for that context, with no caching here.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider3 extends Lambda implements Function0 {

    final Context $context;

    public ServiceProvider3(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.$context).getService(ContextService.class);
    }
}
