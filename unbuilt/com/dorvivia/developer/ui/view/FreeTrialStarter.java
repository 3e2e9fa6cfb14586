package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity;

/**
 * Coroutine block that starts the free-trial view.
 */
public final class FreeTrialStarter extends SuspendBlock implements BiInvokable {
    public final SubsFreeTrialActivity activity;

    public FreeTrialStarter(SubsFreeTrialActivity subsFreeTrialActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = subsFreeTrialActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new FreeTrialStarter(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FreeTrialStarter freeTrialStarter = (FreeTrialStarter) create((ScopeHandle) obj, (Continuation2) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        freeTrialStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        Kotlin_Intrinsics.throwOnFailure(result);
        // Reading this field makes sure the activity class is initialized.
        int i = SubsFreeTrialActivity.launchFlag;
        // Touches a view, so it must run on the main thread.
        this.activity.getBinding().trialView.start();
        return VoidResult.INSTANCE;
    }
}
