/*
 * Kotlin zero-argument function object that, each time it is invoked, asks the FeedbackActivity
 * for its default ViewModel factory and returns it. Nothing is cached, so every call goes back to
 * the activity. Intrinsics throws if the activity hands back null.
 */
package com.dorvivia.developer.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackViewModelFactoryProvider extends Lambda implements Function0 {
    public final FeedbackActivity activity;

    public FeedbackViewModelFactoryProvider(FeedbackActivity feedbackActivity) {
        super(0);
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
