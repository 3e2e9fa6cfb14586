/*
 * Zero-argument Kotlin function that, on each invoke, fetches the VungleApiClient service from the
 * ServiceLocator2 instance for the held context. super(0) declares its arity.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ApiClientLazy extends Lambda implements Function0 {
    final Context $context;

    public ApiClientLazy(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.$context).getService(VungleApiClient.class);
    }
}
