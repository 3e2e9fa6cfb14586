/*
 * Singleton encoder that writes a LogSourceMetrics as two fields: logSource with tag 1 and
 * logEventDropped with tag 2. Both field specs are built once in the static block.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements EntityEncoder {
    public static final LogEventEncoder INSTANCE;
    public static final FieldSpec LOG_EVENT_DROPPED;
    public static final FieldSpec LOG_SOURCE;

    static {
        LogEventEncoder encoder = new LogEventEncoder();
        INSTANCE = encoder;
        HashMap map = SpecMaps.singleton(FieldTag.class, new TagInfo(1));
        LOG_SOURCE = new FieldSpec("logSource", SpecMaps.freeze(map));
        HashMap map2 = SpecMaps.singleton(FieldTag.class, new TagInfo(2));
        LOG_EVENT_DROPPED = new FieldSpec("logEventDropped", SpecMaps.freeze(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without a check, so a wrong type throws a ClassCastException.
        LogSourceMetrics metrics = (LogSourceMetrics) obj;
        ValueWriter writer = (ValueWriter) obj2;

        String value = metrics.logSource;
        // Fields are written in tag order: the source first, then the dropped-event count.
        writer.add(LOG_SOURCE, value);
        writer.add(LOG_EVENT_DROPPED, metrics.eventsDropped);
    }
}
