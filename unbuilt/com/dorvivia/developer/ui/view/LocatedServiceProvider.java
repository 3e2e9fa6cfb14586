package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class LocatedServiceProvider extends Lambda implements Callback {
    final Context context;

    public LocatedServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(context).getService(LocatedService.class);
    }
}
