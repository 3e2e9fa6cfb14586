/*
 * Zero-argument lambda that returns the subscribe screen's default ViewModelProvider.Factory, so a
 * lazily created view model is built with the activity's own factory.
 */
package com.dorvivia.developer.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final SubscribeActivity activity;

    public ViewModelFactoryProvider(SubscribeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws a NullPointerException if the activity gives back no factory, instead of
        // returning null.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
