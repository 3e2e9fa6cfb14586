/*
 * Singleton encoder that writes a cache-statistics object as two long fields, current and maximum
 * size in bytes, tagged 1 and 2. The static block builds both field descriptors once. encode
 * writes the current size before the maximum.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ValueEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final EncodedField currentCacheSizeField;
    public static final EncodedField maxCacheSizeField;

    static {
        HashMap currentTags = FieldAnnotations.mapOf(FieldTag.class, new FieldTagValue(1));
        currentCacheSizeField = new EncodedField("currentCacheSizeBytes", FieldAnnotations.unmodifiableCopy(currentTags));

        HashMap maxTags = FieldAnnotations.mapOf(FieldTag.class, new FieldTagValue(2));
        maxCacheSizeField = new EncodedField("maxCacheSizeBytes", FieldAnnotations.unmodifiableCopy(maxTags));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be a CacheStats and a ValueWriter; any other types throw
        // ClassCastException.
        CacheStats stats = (CacheStats) obj;
        ValueWriter writer = (ValueWriter) obj2;
        writer.encodeLong(currentCacheSizeField, stats.currentSizeBytes);
        writer.encodeLong(maxCacheSizeField, stats.maxSizeBytes);
    }
}
