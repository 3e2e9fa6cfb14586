/*
 * Derives a cache key from a DataSpec: its explicit key when set, otherwise its URI string.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.datasource.DataSpec;

public abstract class DataSpecKeys {

    public static String getCacheKey(DataSpec dataSpec) {
        String str = dataSpec.key;
        return str != null ? str : dataSpec.uri.toString();
    }
}
