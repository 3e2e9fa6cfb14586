package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.bytedance.sdk.component.vt.ouw.cf;
import com.bytedance.sdk.component.vt.ouw.ouw.ouw_2;

import java.util.concurrent.TimeUnit;

public abstract class NetworkConfig {
    public static Context appContext;
    public static boolean initialized;
    public static cf httpClient;
    public static String configKey;
    /**
     * Defaults to one retry.
     */
    public static int maxRetries = 1;

    public static cf getHttpClient() {
        // Created lazily; there is no lock, so concurrent first calls may build more than one
        // client.
        if (httpClient == null) {
            cf.ouw builder = new cf.ouw((byte) 0);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Three 10000 ms timeouts are set, ten seconds each.
            httpClient = ouw_2.ouw(builder.ouw(10000L, unit).vt(10000L, unit).lh(10000L, unit));
        }

        return httpClient;
    }
}
