/*
 * Builds, once when the class loads, the shared EncoderConfig. It maps seven classes to their
 * encoder singletons, with ErrorHandler.defaultEncoder as the fallback.
 */
package com.dorvivia.developer.ui.view;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {

    public static final EncoderConfig registry;

    static {
        HashMap encoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        MapEntryEncoder fallbackEncoder = ErrorHandler.defaultEncoder;
        encoders.put(TypeAdapterRegistry.class, RootEncoder.INSTANCE);
        // Each put is paired with a remove of the same class from valueEncoders; valueEncoders
        // receives no entries, so the config is built with an empty one.
        valueEncoders.remove(TypeAdapterRegistry.class);
        encoders.put(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
        valueEncoders.remove(ClientMetrics.class);
        encoders.put(LogEvent.class, LogEventFieldsEncoder.INSTANCE);
        valueEncoders.remove(LogEvent.class);
        encoders.put(LogEventEntry.class, LogEventEncoder.INSTANCE);
        valueEncoders.remove(LogEventEntry.class);
        encoders.put(LogBatch.class, LogBatchEncoder.INSTANCE);
        valueEncoders.remove(LogBatch.class);
        encoders.put(WrapperHolder.class, WrapperHolderEncoder.INSTANCE);
        valueEncoders.remove(WrapperHolder.class);
        encoders.put(ConnectionInfo.class, ConnectionInfoEncoder.INSTANCE);
        valueEncoders.remove(ConnectionInfo.class);
        // Both maps are copied into new HashMaps, so the config holds its own maps rather than the
        // locals.
        registry = new EncoderConfig(new HashMap(encoders), new HashMap(valueEncoders), fallbackEncoder, 15);
    }
}
