package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StreetViewLoadedFlagJob extends SuspendLambdaBase implements Vv {
    public final StreetViewActivity activity;

    public StreetViewLoadedFlagJob(StreetViewActivity streetViewActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = streetViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StreetViewLoadedFlagJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreetViewLoadedFlagJob streetViewLoadedFlagJob = (StreetViewLoadedFlagJob) create((Kj) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        streetViewLoadedFlagJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lj suspended = Lj.COROUTINE_SUSPENDED;
        eC.O(obj);
        Prefs.putFlag(this.activity, "pref_street_view_success_loaded");
        return Unit.INSTANCE;
    }
}
