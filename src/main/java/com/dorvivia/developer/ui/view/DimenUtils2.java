package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collection;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Screen-size helpers, SDK-level checks, the global handler for errors that cannot be delivered
 * to a subscriber (consumer, used by reportError and its aliases), and a few Kotlin runtime
 * checks.
 */
public abstract class DimenUtils2 {
    /**
     * Receives errors that reach no subscriber. When null, they go to the thread's uncaught
     * exception handler.
     */
    public static ConsumerWrapper consumer;

    /**
     * Converts dp to whole pixels with the system display density, rounding to nearest.
     */
    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest whole pixel: 10dp at density 2.625
        // gives 26.25 + 0.5, which becomes 26. The system density is used, not a Context's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        // The whole display's width from the system resources, which can differ from the app
        // window's width.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    /**
     * The platform's status bar height, or -1 when the platform does not declare one.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looked up by name among the platform resources. An id of 0 means no such dimension.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : -1;
    }

    /**
     * How the activity's content meets the status bar: 0 under a translucent status bar, 1 laid
     * out behind it, -1 when the content starts below it.
     */
    public static int getStatusBarMode(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag wins when both flags are set.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            return 0;
        }
        if ((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
            return 1;
        }
        return -1;
    }

    /**
     * Text colours for a dialog action: the colour itself, and the same colour at 40% alpha when
     * the action is disabled.
     */
    public static ColorStateList getActionTextColors(Context context, int color) {
        // Only alpha is scaled: an opaque 255 becomes round(102.0) = 102, and red, green and blue
        // stay the same.
        int disabled = Color.argb(Math.round(Color.alpha(color) * 0.4f), Color.red(color), Color.green(color), Color.blue(color));
        // Order matters: the disabled state is matched first, and the empty state set is the
        // fallback for every other state.
        return new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[0]}, new int[]{disabled, color});
    }

    public static boolean isAtLeastR() {
        // API 30 is Android 11.
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAtLeastT() {
        // API 33 is Android 13.
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * True where the per-listener notification access page exists (Android 11 and later).
     */
    public static boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Throws ClassCastException unless function is a Kotlin function of the given arity.
     */
    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static int compareValues(Comparable a, Comparable b) {
        // null sorts before any non-null value, and two nulls compare as equal.
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * Kotlin's check that a list is mutable before it is changed through MutableCollection; the
     * list is returned unchanged.
     */
    public static Collection moveToFront(Object list) {
        return TypeIntrinsics.asMutableCollection(list);
    }

    public static Collection sortList(Object list) {
        // Only checks that the list is mutable, as moveToFront does. The list comes back unsorted.
        return TypeIntrinsics.asMutableCollection(list);
    }

    /**
     * Hands an error no subscriber can take to consumer. Errors that are not programming bugs are
     * wrapped in UndeliverableException first. Without a consumer, or when it throws, the error
     * is printed and passed to the current thread's uncaught exception handler.
     */
    public static void reportError(Throwable error) {
        // Read once, so a handler swapped during the call does not change which one is used.
        ConsumerWrapper handler = consumer;
        if (error == null) {
            // A null error is replaced, so the handler never receives null.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException || error instanceof MissingBackpressureException
                || error instanceof IllegalStateException || error instanceof NullPointerException
                || error instanceof IllegalArgumentException || error instanceof CompositeException)) {
            // The listed types pass through unwrapped. Any other error, for example an
            // IOException, arrives as an UndeliverableException with it as the cause.
            error = new UndeliverableException(error);
        }
        if (handler != null) {
            try {
                handler.accept(error);
                // Once handled, nothing is printed and the uncaught handler is not called.
                return;
            } catch (Throwable e) {
                // When the handler itself throws, its exception is reported first, and the
                // original error is then reported below as well.
                e.printStackTrace();
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    public static void rethrowFatal(Throwable error) {
        // Nothing is rethrown: the error goes to reportError, like every other alias.
        reportError(error);
    }

    public static void throwIfFatal(Throwable error) {
        // Does not throw: it hands the error to reportError as well.
        reportError(error);
    }
}
