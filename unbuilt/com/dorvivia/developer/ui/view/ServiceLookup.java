/*
 * Kotlin lambda that resolves RegisteredService from the ServiceLocator2 instance for the stored
 * context each time it is invoked; nothing is looked up at construction.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceLookup extends Lambda implements Function0 {
    final Context context;

    public ServiceLookup(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.context).getService(RegisteredService.class);
    }
}
