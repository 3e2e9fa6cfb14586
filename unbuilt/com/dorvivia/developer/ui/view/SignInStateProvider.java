/*
 * Zero-argument function that supplies ViewModel plumbing from a SignInActivity. Mode 0 returns
 * the activity's ViewModelStore, and any other mode returns its default CreationExtras. One class
 * serves as both suppliers, chosen when the instance is built.
 */
package com.dorvivia.developer.ui.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dorvivia.developer.caller.friend.SignInActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SignInStateProvider extends ArityLambda implements Function0 {
    public final int mode;
    public final SignInActivity activity;

    public SignInStateProvider(SignInActivity signInActivity, int i) {
        // Passes arity 0, matching Function0.
        super(0);
        this.mode = i;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // Throws if the activity returns null, so the caller never receives null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            default:
                CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
                return extras;
        }
    }
}
