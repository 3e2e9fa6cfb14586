package com.dorvivia.developer.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;

/**
 * Lazily supplies the activity's default ViewModel factory.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Callback {
    public final SubscribeActivity activity;

    public ViewModelFactoryProvider(SubscribeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Fails fast if the activity returns a null factory.
        Kotlin_Intrinsics.checkNotNullValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
