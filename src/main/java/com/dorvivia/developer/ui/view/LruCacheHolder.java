/*
 * One shared LruCache holding up to 20 entries, each counting as size one.
 */
package com.dorvivia.developer.ui.view;

import androidx.collection.LruCache;

public final class LruCacheHolder {
   public static final LruCacheHolder INSTANCE = new LruCacheHolder();
   public final LruCache cache = new LruCache<>(20);
}
