package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ServiceProvider4 extends Lambda implements Callback {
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
