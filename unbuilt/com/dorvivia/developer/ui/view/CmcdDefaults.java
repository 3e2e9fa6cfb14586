/*
 * Fixed defaults for a Media3 CMCD request configuration: each method ignores its arguments and
 * returns EmptyMapHolder.INSTANCE, the value -2147483647 (Integer.MIN_VALUE + 1), or true for
 * every key.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

public abstract class CmcdDefaults {
    public static CmcdObjectType getDefaultObjectType(CmcdConfiguration.RequestConfig requestConfig) {
        return EmptyMapHolder.INSTANCE;
    }

    public static int getDefaultIntValue(CmcdConfiguration.RequestConfig requestConfig, int key) {
        return -2147483647;
    }

    public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig requestConfig, String key) {
        return true;
    }
}
