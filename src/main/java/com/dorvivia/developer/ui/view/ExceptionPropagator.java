package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * Reads and writes single values in the app's package-named preferences file (user_id, account,
 * unique code, save_salt, save_token, save_fcm_server_token and the one-time flags), plus the type
 * checks of the Gson type classes and the result unwrapping of the undispatched continuation.
 */
public final class ExceptionPropagator {

    public static SharedPreferences prefs(Context context) {
        // A single file named after the package, private to the app. Every helper here reads and
        // writes it.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background. A read right after already sees the new value in
        // memory.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // defValue comes back when the key is absent. A key stored as another type throws
        // ClassCastException.
        return prefs(context).getString(key, defValue);
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static String readPref(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /**
     * A missing flag reads as false.
     */
    public static boolean getBooleanPref(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong(Context context, String key) {
        // A key stored as another type throws ClassCastException.
        return prefs(context).getLong(key, 0L);
    }

    public static Type canonicalize(Type type) {
        // Converts to Gson's own Type classes, whose equals and hashCode agree across Type
        // implementations.
        return $Gson$Types.canonicalize(type);
    }

    public static Type normalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> rawTypeOf(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static boolean equalTypes(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }

    public static void checkArgument(boolean condition) {
        // Throws IllegalArgumentException when condition is false.
        $Gson$Preconditions.checkArgument(condition);
    }

    /**
     * Primitive types cannot be type arguments.
     */
    public static void checkNotPrimitive(Type type) {
        // Only a Class can be primitive; parameterized, array and wildcard types pass.
        $Gson$Preconditions.checkArgument(!(type instanceof Class) || !((Class<?>) type).isPrimitive());
    }

    /**
     * A state completed with an exception becomes a failed Result; any other state is the value
     * itself.
     */
    public static Object unwrapResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            // Wraps the cause as a failed Result, the form a continuation is resumed with.
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
