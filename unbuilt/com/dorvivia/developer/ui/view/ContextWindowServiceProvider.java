package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ContextWindowServiceProvider extends LambdaBase implements Callback {
    final Context context;

    public ContextWindowServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Looks up the window service on every call; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return ServiceManager.Companion.getInstance(context).getService(WindowService.class);
    }
}
