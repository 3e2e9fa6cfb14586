package com.dorvivia.developer.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;

public final class DefaultViewModelFactoryProvider extends LambdaBase implements Callback {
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
        RuntimeChecks.checkNotNullWithName(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
