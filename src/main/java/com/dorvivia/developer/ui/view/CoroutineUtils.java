package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.widget.Toast;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Coroutine starters and small helpers shared by many screens (the same members also stand in
 * Launcher.2.java, the shrinker's merged copy).
 */
public abstract class CoroutineUtils {
    public static final RequestParams DEFAULT_TIMER = new RequestParams(22);

    /**
     * Starts block in scope; bit 1 of mask leaves the context empty, bit 2 starts it at once.
     */
    public static Deferred startAsync(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // A set bit overrides whatever was passed, so a caller may pass null for that argument.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.async(scope, context, start, block);
    }

    /**
     * Same mask rule as startAsync: bit 1 gives an empty context, bit 2 the default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Runs block in context and returns its result, or COROUTINE_SUSPENDED while it waits.
     */
    public static final Object withContextUndispatched(Function2 block, CoroutineContext context, Continuation continuation) {
        // block runs with context merged into the caller's, so cancelling the caller cancels block
        // too.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static final void showToast(Context context, int resId) {
        // Uses the application context, so the toast does not keep an activity alive after it
        // closes.
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static final void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike showToast, this uses the context exactly as given.
     */
    public static final void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void logRatingPopupClick(int stars) {
        // One star is logged with an empty label. Two or more are logged as, e.g., "3stars".
        if (stars == 1) {
            Analytics.logEventWithLabel("rating_popup_click", "");
            return;
        }
        Analytics.logEventWithLabel("rating_popup_click", stars + "stars");
    }

    /**
     * Logs a click on the exit dialog of the main page: where it came from and what was picked.
     */
    public static void logEvent(String from, String choice) {
        // The label joins both values with a comma: "a" and "b" give "a,b".
        Analytics.logEventWithLabel("main_page_back_click", from + "," + choice);
    }

    public static boolean equalsNullable(Object first, Object second) {
        // Null-safe equals. Two nulls are equal, and null never equals a non-null value.
        return first == second || (first != null && first.equals(second));
    }

    public static List singletonListOf(Object element) {
        // The list is immutable and holds exactly one element, which may be null.
        return Collections.singletonList(element);
    }

    /**
     * True when remote config holds a value for key, activated or default. Firebase Remote
     * Config is not part of this build, so no key ever holds one.
     */
    public static boolean isKeyConfigured(String str) {
        return false;
    }
}
