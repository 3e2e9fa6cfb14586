/*
 * Looks up ContextService from the serviceLocator instance for the captured Context on every
 * invoke, without keeping the result itself.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class RemoteServiceProvider extends FunctionBase implements Producer {
    final Context $context;

    @Override
    public final Object invoke() {
        return serviceLocator.Companion.getInstance($context).getService(ContextService.class);
    }

    public RemoteServiceProvider(Context context) {
        super(0);
        this.$context = context;
    }
}
