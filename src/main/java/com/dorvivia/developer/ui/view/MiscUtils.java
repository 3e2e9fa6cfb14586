/*
 * Gathers small static helpers: string assembly over StringBuilder, a linear mapping, a hash mix,
 * map and list setup, and int-to-name lookups for stage and JSON token codes. No method reads or
 * writes shared state, so they need no call order. The builder variants change the StringBuilder
 * the caller passes in and return its whole content, including anything it held before.
 */
package com.dorvivia.developer.ui.view;

import androidx.fragment.app.Fragment;


import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class MiscUtils {

    /**
     * Does nothing when listener is null; otherwise passes the list and flag through unchanged.
     */
    public static void notifyListener(ArrayList list, boolean z, ResultListener listener) {
        if (listener == null) {
            return;
        }
        listener.onResult(list, z);
    }
        /**
         * Subtracts f2 from f, scales by f3 and adds f4; for example, (5, 1, 2, 3) gives (5-1)*2+3
         * = 11.
         */
        public static float lerp(float f, float f2, float f3, float f4) {
            return ((f - f2) * f3) + f4;
        }

    /**
     * Adds the string's hash to i before multiplying by i2, so int overflow wraps silently; a null
     * str throws NullPointerException.
     */
    public static int hashCombine(int i, int i2, String str) {
        return (i + str.hashCode()) * i2;
    }

    /**
     * Puts the char last, after both strings: ('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    /**
     * Places the int between the strings: (7, "x", "y") gives "x7y".
     */
    public static String concatWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * The fragment is appended through its string form, between the two strings.
     */
    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends the int before the string, whatever the parameter order: a builder holding "a" with
     * ("b", 3) yields "a3b".
     */
    public static String appendStringInt(StringBuilder sb, String str, int i) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending.
     */
    public static StringBuilder newBuilder(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * Stores arrayList under the autoboxed key i, replacing any earlier list for that key. It then
     * returns a fresh list with capacity i2 that holds only str2; a negative i2 throws
     * IllegalArgumentException.
     */
    public static ArrayList putAndCreateList(int i, HashMap hashMap, ArrayList arrayList, int i2, String str2) {
        hashMap.put(i, arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str2);
        return arrayList2;
    }

    /**
     * Each single call on the returned map locks it, but iterating over it still needs a manual
     * lock on the map.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    public static void appendLong(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * Maps codes 1 to 6 to stage names in order. Any other code returns the four-letter text
     * "null", not a null reference.
     */
    public static String stageName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 10 map to JSON token names; for example, 9 gives "NULL", while an unknown code
     * such as 0 gives lowercase "null".
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
