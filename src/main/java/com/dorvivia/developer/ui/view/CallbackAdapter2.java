package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Kinds 6 and 7 are the SubsSuccessDialog listener set by the discount and free-trial screens; the
 * success listener hands the task result to a Function1 target.
 */
public final class CallbackAdapter2 implements Cue2, OnSuccessListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        int ignored = StreetViewActivity.DEFAULT_INT_VALUE;
        ((Function1) this.target).invoke(obj);
    }
}
