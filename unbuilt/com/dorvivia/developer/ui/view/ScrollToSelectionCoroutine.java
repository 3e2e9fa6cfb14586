package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Scrolls the street view place cards to the saved selection once the list is expanded.
 */
public final class ScrollToSelectionCoroutine extends SuspendLambdaBase implements Function2 {
    public final StreetViewActivity activity;

    public ScrollToSelectionCoroutine(StreetViewActivity streetViewActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = streetViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScrollToSelectionCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToSelectionCoroutine task = (ScrollToSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Integer position = (Integer) this.activity.getViewModel().selectedPosition.getValue();
        if (position != null) {
            this.activity.getBinding().placeList.smoothScrollToPosition(position.intValue());
        }
        return Unit.INSTANCE;
    }
}
