/*
 * Static helpers that build strings with StringBuilder or concatenation, fill maps and Bundles,
 * copy the start of a fixed number table and do small integer arithmetic. Each method stands alone
 * and none writes shared state. SEQUENCE is the only shared data, and only copySequencePrefix
 * reads it. Every piece of text comes from the caller, so each result is the arguments in the
 * order that method appends them.
 */
package com.dorvivia.developer.ui.view;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderAppender {

    /**
     * Holds 1 through 15 in order, so a prefix of length n copied by copySequencePrefix is 1 to n.
     */
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

    /**
     * Plain concatenation, in which a null argument appears as the text "null".
     */
    public static String plusThree(String prefix, String suffix, String version) {
        return prefix + suffix + version;
    }

    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * Appends firstKey, firstLabel, firstVal and then secondLabel, so (3, 4, "=", ";") yields
     * "3=4;".
     */
    public static void appendPairs(int firstKey, int firstVal, String firstLabel, String secondLabel, StringBuilder sb) {
        sb.append(firstKey);
        sb.append(firstLabel);
        sb.append(firstVal);
        sb.append(secondLabel);
    }

    /**
     * The entries go into a fresh HashMap before wrapping, so later changes to inputMap do not
     * show through. Writes through the result throw UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap inputMap) {
        Map copy = Collections.unmodifiableMap(new HashMap(inputMap));
        return copy;
    }

    /**
     * count must lie in 0 to 15. A count of 3 gives {1, 2, 3}, and a count above 15 makes
     * arraycopy throw IndexOutOfBoundsException.
     */
    public static int[] copySequencePrefix(int count) {
        int[] result = new int[count];
        System.arraycopy(SEQUENCE, 0, result, 0, count);
        return result;
    }

    /**
     * A zero original throws NullPointerException through throw null instead of being compared.
     * Any other pair is compared directly, so (5, 5) gives true.
     */
    public static boolean isEqual(int original, int cached) {
        if (original == 0) {
            throw null;
        }
        return original == cached;
    }

    public static int sumOf4(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * i counts back from the end: 1 returns the last element and size returns the first. An i of 0
     * or above size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int i) {
        return list.get(list.size() - i);
    }

    public static Object getFromEndList(List list, int i) {
        return list.get(list.size() - i);
    }

    /**
     * Produces prefix, first, separator, second, so (2, 7, "v", ".") gives "v2.7".
     */
    public static String joinWithNumbers(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String appendInt(int nodeId, String post) {
        return new StringBuilder(post).append(nodeId).toString();
    }

    /**
     * start sets the StyleSpan style, end and valueHigh become the span bounds, and start2 is
     * passed as the flags.
     */
    public static void setStyleSpan(int start, SpannableStringBuilder sb, int end, int valueHigh, int start2) {
        sb.setSpan(new StyleSpan(start), end, valueHigh, start2);
    }

    /**
     * Both ints are autoboxed. When k1 equals k2 the second put replaces the first, leaving one
     * entry that holds b.
     */
    public static void putIntEntries(int a, HashMap map, String k1, int b, String k2) {
        map.put(k1, a);
        map.put(k2, b);
    }

    /**
     * Works like putIntEntries, except a is already boxed, so a null a is stored as a null value.
     */
    public static void putIntegerEntries(HashMap map, String k1, Integer a, int b, String k2) {
        map.put(k1, a);
        map.put(k2, b);
    }

    public static String plus2(String orientation, String hint) {
        return orientation + hint;
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * A boolean appends as "true" or "false", so an empty sb with (true, '!') returns "true!".
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean a, char b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Only locale1 is null-checked, with argName as the message. The lowercasing uses the US
     * argument, so locale1 never affects the result.
     */
    public static String toLowerLocalized(Locale locale1, String argName, String isoode, Locale US, String msg) {
        Intrinsics.checkNotNullExpressionValue(locale1, argName);
        String lowercase = isoode.toLowerCase(US);
        Intrinsics.checkNotNullExpressionValue(lowercase, msg);
        return lowercase;
    }

    public static StringBuilder buildMessage(int a, String prefix, String second, String third, String fourth) {
        return new StringBuilder(prefix).append(second).append(third).append(a).append(fourth);
    }

    public static StringBuilder buildLongMessage(long nowMillis, String time, String capMillis) {
        return new StringBuilder(time).append(nowMillis).append(capMillis);
    }

    public static StringBuilder buildIntPairMessage(String prefix, int a, String second, int b, String fourth) {
        return new StringBuilder(prefix).append(a).append(second).append(b).append(fourth);
    }

    public static StringBuilder newStringBuilder2(String s, String country) {
        StringBuilder builder = new StringBuilder();
        return builder.append(s).append(country);
    }

    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Zero throws NullPointerException through throw null. Other values drop by one, so 1 gives 0
     * and -5 gives -6.
     */
    public static int decrementNonZero(int value) {
        if (value == 0) throw null;
        return value - 1;
    }

    public static String joinThree(String prefix, String id, String suffix) {
        return new StringBuilder(prefix).append(id).append(suffix).toString();
    }

    /**
     * Multiplies first, then divides with integer division truncating toward zero, so (7, 3, 2, 1)
     * gives 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException.
     */
    public static int mulDivAdd(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }


}
