/*
 * Function0 that looks up ServiceInterface from the ServiceLocator2 instance for the captured
 * context on every call; it keeps nothing between calls.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceLocatorFunction extends Lambda implements Function0 {

    final Context $context;

    public ServiceLocatorFunction(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.$context).getService(ServiceInterface.class);
    }
}
