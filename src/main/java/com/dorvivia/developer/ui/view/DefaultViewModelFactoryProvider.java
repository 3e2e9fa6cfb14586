package com.dorvivia.developer.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final SubsDiscountActivity activity;

    public DefaultViewModelFactoryProvider(SubsDiscountActivity subsDiscountActivity) {
        super(0);
        this.activity = subsDiscountActivity;
    }

    @Override
    public final Object invoke() {
        // The activity's factory is fetched on each invoke. A null factory throws, naming the
        // field.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
