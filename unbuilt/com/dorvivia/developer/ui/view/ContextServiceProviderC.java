package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ContextServiceProviderC extends LambdaBase implements Callback {
    final Context context;

    public ContextServiceProviderC(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Looks up the permission service on every call; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return ServiceManager.Companion.getInstance(context).getService(PermissionService.class);
    }
}
