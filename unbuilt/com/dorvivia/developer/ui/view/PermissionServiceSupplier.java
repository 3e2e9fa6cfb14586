/*
 * Zero-argument function that resolves the PermissionService from the ServiceLocator2 instance for
 * the stored context. Nothing is cached here, so each invocation repeats the lookup.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PermissionServiceSupplier extends Lambda implements Function0 {

    final Context context;

    public PermissionServiceSupplier(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ServiceLocator2.Companion companion = ServiceLocator2.Companion;
        return companion.getInstance(this.context).getService(PermissionService.class);
    }
}
