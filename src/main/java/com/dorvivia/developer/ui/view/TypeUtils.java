package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.view.View;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * View and preference helpers. The preference helpers use the app's package-named preferences file,
 * as ExceptionPropagator does (save_token, save_server_token, last_discount_time).
 */
public abstract class TypeUtils {
    public static String getString(Context context, String key, String defValue) {
        return ExceptionPropagator.getString(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        ExceptionPropagator.putString(context, key, value);
    }

    /**
     * A missing key reads as 0.
     */
    public static long readLong(Context context, String key) {
        return ExceptionPropagator.getLong(context, key);
    }

    /**
     * Re-entry of the suspended call that SuspendContinuation holds: the call ends with the
     * outcome it was resumed with, its value, or its failure thrown on.
     */
    public static Object execute(Object first, Object second, Object third, Continuation continuation) {
        SuspendContinuation state = (SuspendContinuation) continuation;
        // The sign bit only marks the resumption; it is cleared before the state is read.
        state.label &= Integer.MAX_VALUE;
        // A failure stored in result is thrown here. Otherwise result is returned as the call's
        // value.
        ResultKt.throwOnFailure(state.result);
        return state.result;
    }

    /**
     * Runs action on every click of view.
     */
    public static void setOnClick(View view, Function0 action) {
        // The clicked view is not passed on. This replaces any click listener set on view before.
        view.setOnClickListener(v -> action.invoke());
    }
}
