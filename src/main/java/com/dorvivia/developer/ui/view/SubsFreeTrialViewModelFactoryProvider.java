/*
 * Kotlin zero-argument function that, when invoked, returns the default ViewModel factory of the
 * subscription activity it was built with.
 */
package com.dorvivia.developer.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SubsFreeTrialViewModelFactoryProvider extends Lambda implements Function0 {

    public final SubsFreeTrialActivity activity;

    public SubsFreeTrialViewModelFactoryProvider(SubsFreeTrialActivity activity) {
        // The argument 0 records the Kotlin lambda arity as zero, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SubsFreeTrialActivity subsFreeTrialActivity = this.activity;
        ViewModelProvider.Factory defaultViewModelProviderFactory = subsFreeTrialActivity.getDefaultViewModelProviderFactory();
        // Throws an exception naming the expression if the activity returns null, instead of
        // passing null on.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
