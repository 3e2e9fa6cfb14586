/*
 * A no-argument function that looks up WindowService from ServiceLocator2's instance for the
 * captured context. The lookup runs on each invoke, not at construction.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider4 extends Lambda implements Function0 {
    final Context $context;

    public ServiceProvider4(Context context) {
        super(0);
        this.$context = context;
    }

    @Override // com.dorvivia.developer.ui.view.Callback
    public final Object invoke() {
        Context context = this.$context;
        return ServiceLocator2.Companion.getInstance(context).getService(WindowService.class);
    }
}
