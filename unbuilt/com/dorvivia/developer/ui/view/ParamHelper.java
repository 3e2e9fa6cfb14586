package com.dorvivia.developer.ui.view;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Pair;
import android.widget.RelativeLayout;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.internal.firebase_auth_api.zzajs;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.gms.measurement.internal.zzgd;
import com.ironsource.sdk.utils.Logger;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParamHelper {

    /**
     * Appends the key and value as one pair to the end of the list.
     */
    public static void addPair(String key, String value, ArrayList list) {
        list.add(new Pair(key, value));
    }

    public static void appendLog(StringBuilder builder, String text, int number, String tag) {
        builder.append(text);
        builder.append(number);
        // The text and number are appended to the caller's builder, which is then logged in full.
        zzee.zzc(tag, builder.toString());
    }

    public static int sumWrapped(int first, int second, int third) {
        return zzby.zzw(first) + second + third;
    }

    public static void appendEvent(String prefix, com.inmobi.media.l1 data, com.inmobi.media.n9 logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(data).toString());
    }

    public static int sumEncoded(int first, int second, int third) {
        return zzajs.zzA(first) + second + third;
    }

    public static int sumOffsets(int first, int second, int third, int fourth) {
        // Worked example: 5, 3, 2, 1 gives 5 + 3 - 2 + 1 = 7.
        return first + second - third + fourth;
    }

    public static int lengthOffset(int base, int offset, String text) {
        // Worked example: base 2, offset 3, text "abc" gives 8.
        return text.length() + base + offset;
    }

    public static int toIntExact(long value) {
        int intValue = (int) value;
        // Casting keeps only the low 32 bits; 2147483648L becomes negative, so the mismatch
        // throws.
        if (value != intValue) {
            throw new ArithmeticException();
        }
        return intValue;
    }

    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // Only one rule is added; more must be added by the caller.
        params.addRule(rule);
        return params;
    }

    public static BillingResult buildBillingResult(int responseCode, String message) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(message);
        return builder.build();
    }

    public static com.applovin.impl.x4 createTimedKey(String key, long timeout, TimeUnit unit) {
        // The timeout is converted to milliseconds first, so 2 seconds is stored as 2000.
        return com.applovin.impl.x4.a(key, Long.valueOf(unit.toMillis(timeout)));
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not use it afterwards.
        parcel.recycle();
        return wrapper;
    }

    public static com.mbridge.msdk.setting.g resolveSettings(com.mbridge.msdk.setting.h settings) {
        return settings.d(com.mbridge.msdk.foundation.controller.c.n().b());
    }

    public static Object getListItem(zzbl type, int index, List list, int position) {
        // The bounds check uses index, but the item is read at position.
        zzh.zzh(type.name(), index, list);
        return list.get(position);
    }

    public static String concatLongs(long value, String prefix, String suffix) {
        // Produces prefix, then value, then suffix; 5 with "a" and "b" gives "a5b".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendLong(long value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String concatClassName(Number number, String suffix) {
        // Uses the runtime class, so an Integer gives "java.lang.Integer" followed by the suffix.
        return number.getClass().getName().concat(suffix);
    }

    public static String concatWithPrefix(String text, String check, String prefix, com.inmobi.media.e2 event) {
        // text only goes through the null check and is not part of the result.
        Intrinsics.checkNotNullExpressionValue(text, check);
        return new StringBuilder(prefix).append(event).toString();
    }

    public static String appendUrl(StringBuilder builder, String url) {
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    public static String appendChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static String joinWithComma(CharSequence[] parts) {
        StringBuilder builder = new StringBuilder();
        // An empty array gives the empty string; the comma goes only between items, so {"a","b"}
        // gives "a,b".
        if (parts.length > 0) {
            builder.append(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                builder.append(',');
                builder.append(parts[i]);
            }
        }
        return builder.toString();
    }

    public static List newSyncList() {
        // Each call to the list is synchronized, but iterating over it still needs the caller to
        // lock it.
        return Collections.synchronizedList(new ArrayList());
    }

    public static JSONObject getJson(String key, com.applovin.impl.h5 source) {
        // The new empty object is passed along to the source together with the key.
        return source.a(key, new JSONObject());
    }

    public static void putCurrentTime(Bundle bundle, String key) {
        // The time comes from the ads clock, not directly from the system.
        bundle.putLong(key, zzt.zzk().currentTimeMillis());
    }

    public static void logInfo(zzgd logger, String message) {
        logger.zzaA().zzj().zza(message);
    }

    public static void logException(Exception exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        com.mbridge.msdk.foundation.tools.q0.b(tag, builder.toString());
    }

    public static void checkNull(Object value) {
        // Throws when value is non-null; null passes.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void logWarning(String prefix, com.inmobi.media.l1 data, com.inmobi.media.n9 logger, String tag) {
        logger.c(tag, new StringBuilder(prefix).append(data).toString());
    }

    public static void logConcat(String value, String text, String tag) {
        // A null value is written as the text "null".
        zzee.zzc(tag, text.concat(String.valueOf(value)));
    }

    public static void logFormatted(String prefix, String text, String suffix, String tag) {
        Logger.i(tag, new StringBuilder(prefix).append(text).append(suffix).toString());
    }
}
