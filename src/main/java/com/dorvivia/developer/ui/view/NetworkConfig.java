/*
 * Process-wide static settings: app context, init flag, config key, and a retry limit that starts
 * at 1.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;


import java.util.concurrent.TimeUnit;

public abstract class NetworkConfig {
    public static Context appContext;
    public static boolean initialized;
    public static String configKey;
    public static int maxRetries = 1;

}
