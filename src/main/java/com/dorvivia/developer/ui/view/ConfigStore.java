/*
 * A process-wide singleton that records, for each key, a growing list of event times in app
 * preferences. The key names are fixed strings built once when the class loads. appendTimestamp
 * prefixes the given key with keyPrefix, reads the stored list, and writes it back with the
 * current time appended.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ConfigStore {
    public static final String keyOne;
    public static final String keyPrefix;
    public static final String keyThree;
    public static final String keyTwo;

    static {
        BufferHelper.decode(new byte[]{},
                new byte[]{});
        keyOne = BufferHelper.decode(new byte[]{},
                new byte[]{});
        keyTwo = BufferHelper.decode(new byte[]{},
                new byte[]{});
        keyThree = BufferHelper.decode(new byte[]{},
                new byte[]{});
        keyPrefix = BufferHelper.decode(new byte[]{}, new byte[]{});
    }
    public String lastValue = "";
    public boolean enabled = true;
    public static ConfigStore instance;
    public final Context appContext;

    public ConfigStore(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that two first callers cannot create two instances; once the instance
     * exists, the context argument of later calls is ignored.
     */
    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public final void appendTimestamp(String key) {
        String fullKey = new StringBuilder().append(keyPrefix).append(key).toString();
        String existing = ExceptionPropagator.getPrefString(appContext, fullKey, "");
        long now = System.currentTimeMillis();
        String value;
        // With no stored value, the list starts as just the current time in milliseconds.
        if (existing.isEmpty()) {
            value = String.valueOf(now);
        } else {
            StringBuilder builder = new StringBuilder(existing);
            byte[] separator = {95};
            byte encoded = separator[0];
            byte[] separatorKey = {};
            separator[0] = (byte) (separatorKey.length > 0 ? separatorKey[0] ^ encoded : encoded);
            Charset charset = StandardCharsets.UTF_8;
            // Otherwise ParamHelper.appendLong combines the existing text, a one-byte separator
            // and the current time into the new value.
            value = ParamHelper.appendLong(now, new String(separator, charset), builder);
        }
        ExceptionPropagator.putString(appContext, fullKey, value);
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
    }
}
