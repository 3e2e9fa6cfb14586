/*
 * Static helpers for a view layer, plus three abstract hooks (attach, release, update) for
 * subclasses. The rounding helpers reject NaN, and roundToInt clamps to the int range. The
 * nullable Parcelable helpers write and read a leading int marker. The preference helpers both use
 * the shared static prefsName, which must be assigned before they are called. The time helpers
 * convert through the timeUnit held by TimeUnitWrapper. The file also holds an OkHttp cacheability
 * check, byte-range comparison, byte-order reversal and dynamic proxy creation.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.text.DecimalFormat;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class DimenUtils {
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    /**
     * The pattern always gives two decimals, so 3.5f becomes "3.50", and the decimal separator
     * follows the default locale.
     */
    public static String formatPrice(float value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * Values beyond the int range are clamped before the cast, so 3e9 gives Integer.MAX_VALUE.
     * Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (d > 2147483647.0d) {
            return Integer.MAX_VALUE;
        }
        if (d < -2147483648.0d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(d);
    }

    public static int roundFloatToInt(float f) {
        // NaN is rejected explicitly because Math.round would quietly turn it into 0.
        // Math.round(float) already saturates at the int bounds.
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    /**
     * A dialog size in pixels, already scaled by its screen factor by the caller (for example 78.7%
     * of the screen width), as whole pixels.
     */
    public static int originalPxValueWithFactorSuspend(float px) {
        // For example, 850.4f gives 850 and 850.5f gives 851.
        return roundFloatToInt(px);
    }
    /**
     * Preferences file name shared by putPreference and getPreference; it is null until assigned.
     */
    public static String prefsName = null;
    /**
     * Writes the marker 1 followed by the object's data, or only 0 for null.
     * readNullableParcelable must read from the same position to stay aligned.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable, int i) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, i);
        } else {
            parcel.writeInt(0);
        }
    }

    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        // Any nonzero marker means a payload follows and creator builds it. A 0 marker returns
        // null without consuming more of the parcel.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    public static void putPreference(Context context, String key, String value) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences settings = context.getSharedPreferences(prefsName, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes synchronously; its boolean result is ignored here.
        editor.commit();
    }

    public static String getPreference(Context context, String key, String defValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, 0);
        if (settings.contains(key)) {
            return settings.getString(key, defValue);
        }
        return defValue;
    }

    /**
     * TimeUnit.convert truncates toward zero and saturates at the long bounds, so 1500
     * milliseconds to seconds gives 1. convertDurationValue does the same conversion.
     */
    public static final long convertDurationAmount(long value, TimeUnitWrapper sourceUnit, TimeUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    public abstract void attach(ConfigData configData);

    /**
     * Statuses in the first group are cacheable by default. A 302 or 307 qualifies only with an
     * Expires header or an explicit max-age, private or public directive. For example, a 302
     * carrying max-age=60 and no no-store returns true, while a bare 302 returns false.
     */
    public static boolean isResponseCacheable(okhttp3.Response response, okhttp3.Request request) {
        Intrinsics.checkNotNullParameter(request, "request");

        switch (response.code()) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                if (response.header("Expires") != null || response.cacheControl().maxAgeSeconds() != -1 || response.cacheControl().isPrivate() || response.cacheControl().isPublic()) {
                    break;
                } else {
                    return false;
                }
            default:
                return false;
        }
        // A response no-store rules out caching whatever the status.
        if (response.cacheControl().noStore()) {
            return false;
        }

        okhttp3.CacheControl cacheControl;
        // When the request gives no CacheControl, one is parsed from its headers, so a request
        // no-store still blocks caching.
        okhttp3.CacheControl cached = request.cacheControl();
        if (cached == null) {
            okhttp3.CacheControl.Companion defaults = okhttp3.CacheControl.Companion;
            cacheControl = okhttp3.CacheControl.parse(request.headers());
            cached = cacheControl;
        } else {
            cacheControl = cached;
        }
        return !cacheControl.noStore();
    }

    public abstract void release();

    /**
     * Called on the main thread when a config request ends without a config to attach.
     */
    public abstract void update();

    /**
     * Compares byteCount bytes starting at each offset. A byteCount of 0 returns true, and there
     * is no bounds check, so a range past either array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final long reverseBytesLong(long value) {
        // Each mask isolates one byte, and the shift moves it to the mirrored position, so
        // 0x0102030405060708 becomes 0x0807060504030201, the same result as Long.reverseBytes.
        return ((value & 255) << 56) | (((-72057594037927936L & value) >>> 56) | ((71776119061217280L & value) >>> 40) | ((280375465082880L & value) >>> 24) | ((1095216660480L & value) >>> 8) | ((value & 4278190080L) << 8) | ((value & 16711680) << 24) | ((value & 65280) << 40));
    }

    public static final int reverseBytesInt(int value) {
        // Each of the four bytes moves to its mirrored position, so 0x11223344 becomes 0x44332211.
        return ((value & 255) << 24) | (((-16777216 & value) >>> 24) | ((16711680 & value) >>> 8) | ((65280 & value) << 8));
    }


    public static final double convertDuration(double d, TimeUnitWrapper sourceUnit, TimeUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // This is how many target units one source unit holds. It truncates to 0 when the target
        // is coarser.
        long convert = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit);
        if (convert > 0) {
            // When the target is finer or equal, multiplying keeps fractions: 2.5 seconds to
            // milliseconds gives 1000 * 2.5 = 2500.0.
            return ((double) convert) * d;
        }
        // When the target is coarser, the value is divided by the source units per target unit: 90
        // seconds to minutes gives 90 / 60 = 1.5.
        return d / ((double) sourceUnit.timeUnit.convert(1, targetUnit.timeUnit));
    }

    public static final long convertDurationValue(long value, TimeUnitWrapper sourceUnit, TimeUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * Returns null for a null handler. Otherwise the proxy implements only cls through DimenUtils'
     * class loader, so cls must be an interface or Proxy.newProxyInstance throws
     * IllegalArgumentException.
     */
    public static Object createProxy(Class<?> cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(DimenUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

}
