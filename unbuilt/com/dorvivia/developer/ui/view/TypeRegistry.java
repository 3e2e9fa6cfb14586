/*
 * Builds, once when the class loads, a shared MergedHandler that maps TypeRegistry, RecordBatch
 * and RecordItem to their encoder instances, together with DefaultEncoders.FALLBACK and the value
 * 15. Each put is paired with a removal from the excluded map, so no class is in both.
 */
package com.dorvivia.developer.ui.view;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final MergedHandler registry;

    static {
        HashMap registered = new HashMap<>();
        HashMap excluded = new HashMap<>();
        FallbackEncoder fallback = DefaultEncoders.FALLBACK;

        registered.put(TypeRegistry.class, TypeRegistryEncoder.INSTANCE);
        excluded.remove(TypeRegistry.class);

        registered.put(RecordBatch.class, RecordBatchEncoder.INSTANCE);
        excluded.remove(RecordBatch.class);

        registered.put(RecordItem.class, RecordItemEncoder.INSTANCE);
        excluded.remove(RecordItem.class);

        // Both maps are passed as new HashMap copies, so the local maps are not shared with the
        // handler.
        registry = new MergedHandler(new HashMap(registered),
                new HashMap(excluded),
                fallback,
                        15);
    }
}
