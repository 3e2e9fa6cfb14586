package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;

public final class StreetViewLoadedFlagJob extends SuspendLambdaBase implements Vv {
    public final StreetViewActivity activity;

    public StreetViewLoadedFlagJob(StreetViewActivity streetViewActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = streetViewActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StreetViewLoadedFlagJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreetViewLoadedFlagJob streetViewLoadedFlagJob = (StreetViewLoadedFlagJob) create((Kj) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        streetViewLoadedFlagJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lj suspended = Lj.COROUTINE_SUSPENDED;
        eC.O(obj);
        Prefs.putFlag(this.activity, "pref_street_view_success_loaded");
        return UnitValue.INSTANCE;
    }
}
