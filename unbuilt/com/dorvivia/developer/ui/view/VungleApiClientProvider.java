/*
 * A no-argument Kotlin function that, on every invoke, looks up the VungleApiClient service from
 * the ServiceLocator2 instance for the stored context.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VungleApiClientProvider extends Lambda implements Function0 {
    final Context $context;

    public VungleApiClientProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator2.Companion.getInstance(this.$context).getService(VungleApiClient.class);
    }
}
