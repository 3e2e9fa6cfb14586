/*
 * Supplies the default ViewModelProvider.Factory of the given StreetViewActivity each time this
 * no-argument function is invoked.
 */
package com.dorvivia.developer.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StreetViewViewModelFactory extends Lambda implements Function0 {
    public final /* synthetic */ StreetViewActivity activity;

    public StreetViewViewModelFactory(StreetViewActivity streetViewActivity) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.activity = streetViewActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // If the activity returns null, this throws a NullPointerException that names the value
        // instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
