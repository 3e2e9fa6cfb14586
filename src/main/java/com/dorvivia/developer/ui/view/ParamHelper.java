/*
 * Stateless static shorthands for small steps used elsewhere: integer arithmetic, string building,
 * layout parameters, billing results and Parcel reads. Each method works only on its arguments.
 * The StringBuilder variants both change the builder passed in and return its full contents.
 */
package com.dorvivia.developer.ui.view;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Pair;
import android.widget.RelativeLayout;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParamHelper {

    public static void addPair(String key, String value, ArrayList list) {
        list.add(new Pair(key, value));
    }

    /**
     * The third term is subtracted: (1, 2, 3, 4) gives 1 + 2 - 3 + 4 = 4.
     */
    public static int sumOffsets(int first, int second, int third, int fourth) {
        return first + second - third + fourth;
    }

    /**
     * Adds both offsets to the text's char count; a null text throws.
     */
    public static int lengthOffset(int base, int offset, String text) {
        return text.length() + base + offset;
    }

    /**
     * Narrows by cast and compares back. 2147483648L casts to -2147483648, which differs, so it
     * throws; 5L returns 5.
     */
    public static int toIntExact(long value) {
        int intValue = (int) value;
        if (value != intValue) {
            throw new ArithmeticException();
        }
        return intValue;
    }

    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    public static BillingResult buildBillingResult(int responseCode, String message) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(message);
        return builder.build();
    }

    /**
     * The parcel is recycled after the read, so callers must not touch it afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The result is prefix, then the decimal value, then suffix: (7, "id=", ";") gives "id=7;".
     */
    public static String concatLongs(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendLong(long value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Uses the runtime class name, so an Integer 3 with "x" gives "java.lang.Integerx".
     */
    public static String concatClassName(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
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

    /**
     * An empty array gives an empty string; {"a","b","c"} gives "a,b,c" with no trailing comma.
     */
    public static String joinWithComma(CharSequence[] parts) {
        StringBuilder builder = new StringBuilder();
        if (parts.length > 0) {
            builder.append(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                builder.append(',');
                builder.append(parts[i]);
            }
        }
        return builder.toString();
    }

    /**
     * Single calls on the returned list are synchronized; iterating over it still needs a lock on
     * the list.
     */
    public static List newSyncList() {
        return Collections.synchronizedList(new ArrayList());
    }

    public static void checkNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

}
