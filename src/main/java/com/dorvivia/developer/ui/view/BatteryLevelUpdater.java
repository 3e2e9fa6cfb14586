/*
 * Coroutine body that fills in RealTimeLocatorActivity's account text and battery indicator.
 * create builds a fresh instance bound to the same activity, and invoke runs it at once.
 * invokeSuspend has no suspension point, so every view update happens within that single call and
 * must run where the activity's views may be changed.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.Color;
import android.os.BatteryManager;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BatteryLevelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose binding is updated; create passes it on, so every copy works on the same
     * activity.
     */
    final RealTimeLocatorActivity this$0;

    public BatteryLevelUpdater(RealTimeLocatorActivity realTimeLocatorActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = realTimeLocatorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BatteryLevelUpdater(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit, whatever invokeSuspend returns.
        BatteryLevelUpdater update = (BatteryLevelUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        boolean running = RealTimeLocatorActivity.shouldAutoZoom;
        RealTimeLocatorActivity activity = this.this$0;
        activity.getBinding().tvAccount.setText(activity.account);
        // Property 4 is the battery capacity in percent
        int level = ((BatteryManager) activity.getSystemService("batterymanager")).getIntProperty(4);
        // There are three bands, each with its own icon and text colour: 90 and above, 20 to 89,
        // and below 20. For example, a level of 55 picks ic_battery_20_89 and shows "55%".
        if (level >= 90) {
            activity.getBinding().ivBattery.setImageResource(R.mipmap.ic_battery_90_100);
            activity.getBinding().tvBatteryLevel.setTextColor(Color.parseColor("#00BC5E"));
        } else if (level >= 20) {
            activity.getBinding().ivBattery.setImageResource(R.mipmap.ic_battery_20_89);
            activity.getBinding().tvBatteryLevel.setTextColor(Color.parseColor("#FF8000"));
        } else {
            activity.getBinding().ivBattery.setImageResource(R.mipmap.ic_battery_0_19);
            activity.getBinding().tvBatteryLevel.setTextColor(Color.parseColor("#FF2B1E"));
        }
        activity.getBinding().tvBatteryLevel.setText(level + "%");
        return Unit.INSTANCE;
    }
}
