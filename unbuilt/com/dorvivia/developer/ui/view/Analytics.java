package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

/**
 * Analytics wrapper over Firebase Analytics: an event's label goes in its "label" parameter. Events
 * are dropped silently until appContext is set. An instance made with a kind serves another role:
 * kind 24 is the billing layer's log sink (MyApp wraps it in a ViewCallbackAdapter), writing debug,
 * info and error messages to the log.
 */
public final class Analytics implements LogOutput {
    public static Context appContext;
    private static final Analytics INSTANCE = new Analytics(0);
    /**
     * A number search has started on the searching screen (param "source": where it came from).
     */
    public static final String EVENT_START_SEARCHING_NUMBER = "start_searching_number";
    public final int kind;

    public Analytics(int kind) {
        this.kind = kind;
    }

    @Override
    public final void debug(String message) {
        Log.d("Billing", message);
    }

    @Override
    public final void info(String message) {
        Log.i("Billing", message);
    }

    @Override
    public final void error(String message) {
        Log.e("Billing", message);
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static void logEvent(String str) {
        Context context = appContext;
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(str, null);
        }
    }

    public static void logEventWithLabel(String str, String str2) {
        Context context = appContext;
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putString("label", str2);
            FirebaseAnalytics.getInstance(context).logEvent(str, bundle);
        }
    }

    /**
     * The event with its label, as logEventWithLabel.
     */
    public static void logEvent(String event, String label) {
        logEventWithLabel(event, label);
    }

    /**
     * The event with its label (the value the user acted on), as logEventWithLabel.
     */
    public static void logEventValue(String event, String label) {
        logEventWithLabel(event, label);
    }

    /**
     * Logs the event from the given context with each entry of params as a parameter.
     */
    public static void logEvent(Context context, String event, Map params) {
        Bundle bundle = new Bundle();
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            bundle.putString(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    /**
     * Logs the event with those of its params that have a value; a param whose value is empty or
     * null is left out.
     */
    @SafeVarargs
    public static void logEventIfHas(String event, Pair<String, String>... params) {
        Context context = appContext;
        if (context != null) {
            Map<String, String> values = new HashMap<>();
            for (Pair<String, String> param : params) {
                if (!TextUtils.isEmpty(param.getSecond())) {
                    values.put(param.getFirst(), param.getSecond());
                }
            }
            logEvent(context, event, values);
        }
    }
}
