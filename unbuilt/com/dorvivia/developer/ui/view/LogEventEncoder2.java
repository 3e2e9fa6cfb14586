/*
 * Writes a LogEvent as four fields (window, logSourceMetrics, globalMetrics and appNamespace),
 * each tagged by a protobuf field number from 1 to 4. The descriptors are built once in the static
 * block and shared through the singleton INSTANCE. encode only passes each field's value to the
 * context under its descriptor; the context does the actual serialization.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder2 implements ObjectEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        // Each descriptor gets a one-entry annotation map from ProtoField to its field number. The
        // map is made unmodifiable before it is stored, so the shared descriptors cannot be
        // changed later. Field numbers must stay unique and stable, because encoded data
        // identifies each field by its number.
        HashMap hashMap = CollectionUtils.hashMapOf(ProtoField.class, new ProtoFieldImpl(1));
        windowDescriptor = new FieldDescriptor("window", CollectionUtils.unmodifiable(hashMap));
        HashMap hashMap1 = CollectionUtils.hashMapOf(ProtoField.class, new ProtoFieldImpl(2));
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", CollectionUtils.unmodifiable(hashMap1));
        HashMap hashMap2 = CollectionUtils.hashMapOf(ProtoField.class, new ProtoFieldImpl(3));
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", CollectionUtils.unmodifiable(hashMap2));
        HashMap hashMap3 = CollectionUtils.hashMapOf(ProtoField.class, new ProtoFieldImpl(4));
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", CollectionUtils.unmodifiable(hashMap3));
    }

    @Override
    public final void encode(final Object o, final Object objectEncoderContext) throws IOException {
        final LogEvent logEvent = (LogEvent) o;
        final ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        final WindowInfo window = logEvent.window;
        objectEncoderContext2.add(windowDescriptor, window);
        objectEncoderContext2.add(logSourceMetricsDescriptor, logEvent.logSourceMetrics);
        objectEncoderContext2.add(globalMetricsDescriptor, logEvent.globalMetrics);
        objectEncoderContext2.add(appNamespaceDescriptor, logEvent.appNamespace);
    }
}
