package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.internal.util.BackpressureHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;

/**
 * The ad source chosen at start (instance), and helpers: dates, coordinates, ranges, the
 * notification settings page, request counting for reactive streams, coroutine start-up
 * functions and the serial-descriptor hash.
 */
public abstract class TimeUtils {
    /**
     * Static and null until assigned at start; reads before that see null.
     */
    public static AdSourceProvider instance;

    /**
     * True when time (epoch milliseconds) falls on today's date in the default time zone.
     */
    public static boolean isToday(long time) {
        // Calendar.getInstance uses the default time zone, so "today" follows the device's zone.
        // Calendar days are compared rather than elapsed time: 23:59 yesterday and 00:01 today are
        // two minutes apart yet give false.
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Converts a GPS (WGS-84) position to the GCJ-02 grid used by maps of mainland China.
     * Positions outside China are returned unchanged. Index 0 is the latitude, 1 the longitude.
     */
    public static double[] convertLatLng(double latitude, double longitude) {
        return CoordinateConverter.convert(latitude, longitude);
    }

    /**
     * from until to: from..to-1, empty when to <= from.
     */
    public static IntRange rangeOf(int from, int to) {
        // Guards the wrap-around of to - 1: rangeOf(0, Integer.MIN_VALUE) would otherwise become
        // 0..Integer.MAX_VALUE. Example: rangeOf(2, 5) is 2..4, and rangeOf(5, 5) is 5..4, which
        // is empty.
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(from, to - 1);
    }

    /**
     * The app's notification settings page (Android 8 and later), else its app details page.
     */
    public static Intent createNotificationSettingsIntent(Context context) {
        // SDK 26 is Android 8.0, where ACTION_APP_NOTIFICATION_SETTINGS first exists.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            return intent;
        }
        // The "package:" URI names which app's details page opens.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    /**
     * Adds n to the outstanding request count, capped at Long.MAX_VALUE; returns the old count.
     */
    public static long addCap(AtomicLong requested, long n) {
        return BackpressureHelper.add(requested, n);
    }

    /**
     * Same as addCap.
     */
    public static long addRequested(AtomicLong requested, long n) {
        return BackpressureHelper.add(requested, n);
    }

    /**
     * Takes n delivered items off the outstanding request count; returns the new count.
     */
    public static long produced(AtomicLong requested, long n) {
        // An unbounded count (Long.MAX_VALUE) is left unchanged.
        return BackpressureHelper.produced(requested, n);
    }

    /**
     * Runs a suspending block with receiver and completion on the calling thread, without
     * dispatching; returns its result or COROUTINE_SUSPENDED.
     */
    public static Object invokeUnintercepted(Function2 block, Object receiver, Continuation completion) {
        // Throws ClassCastException when block is not a two-argument function.
        return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, completion);
    }

    /**
     * A not yet started coroutine for block with receiver, reporting to completion.
     */
    public static Continuation createContinuation(Object receiver, Continuation completion, Function2 block) {
        // Nothing runs until the returned continuation is resumed.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * Same as createContinuation.
     */
    public static Continuation createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * The continuation wrapped by its context's dispatcher.
     */
    public static Continuation intercepted(Continuation continuation) {
        // Dispatch happens only when the returned continuation is resumed.
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Same as intercepted.
     */
    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
