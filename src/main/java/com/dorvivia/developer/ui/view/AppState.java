package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Process-wide state for the ad code. state 1 means the remote configuration is active, so
 * settings are read from it instead of the stored copies. initialize fills the request defaults
 * from the device (there is no default ad unit id: it stays ""). post runs a task on the main
 * thread.
 */
public abstract class AppState {
    public static int state;
    public static String defaultAdUnitId = "";
    public static String defaultUserAgent = "";
    public static String defaultLocale = "";
    public static String defaultRegion = "";
    public static String defaultLanguage = "";

    /**
     * Bound to the main looper, so post can be called from any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void initialize() {
        Locale locale = Locale.getDefault();
        // http.agent may be unset; the agent is then kept as an empty string, never null.
        String agent = System.getProperty("http.agent");
        defaultUserAgent = agent != null ? agent : "";
        // Locale.toString joins language and country, e.g. en_US. getCountry may be empty.
        defaultLocale = locale.toString();
        defaultRegion = locale.getCountry();
        defaultLanguage = locale.getLanguage();
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }
}
