package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics wrapper. Events are dropped silently until appContext is set.
 */
public abstract class Analytics {
    public static Context appContext;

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
}
