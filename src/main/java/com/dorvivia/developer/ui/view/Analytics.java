package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

/**
 * Analytics wrapper. Events are dropped silently until appContext is set. An instance made with a kind serves another role:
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
            MobclickAgent.onEvent(context, str);
        }
    }

    public static void logEventWithLabel(String str, String str2) {
        Context context = appContext;
        if (context != null) {
            MobclickAgent.onEvent(context, str, str2);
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
        Map<String, String> values = new HashMap<>();
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            values.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        MobclickAgent.onEvent(context, event, values);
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
