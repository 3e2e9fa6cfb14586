/*
 * Reads and writes a duration as an ISO-8601 string such as PT1H30M. Deserialize reads a string,
 * parses it with DurationParser and wraps the result, rethrowing parse errors with the bad text in
 * the message. Serialize writes a leading minus for negatives, then splits the absolute value into
 * whole hours, minutes within the hour, seconds within the minute and nanoseconds, writing only
 * the parts needed. The descriptor declares the value as a string.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class DurationSerializer implements ValueSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Duration", StringKind.INSTANCE);

    @Override
    public final Object deserialize(ValueReader reader) {
        int marker = DurationValue.initMarker;
        String value = reader.readString();
        Intrinsics.checkNotNull(value, "value");
        long parsed;
        try {
            parsed = DurationParser.parseIso(value);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(Strings.concat("Invalid ISO duration string format: '", value, "'."), e);
        }
        return new DurationValue(parsed);
    }

    @Override
    public final void serialize(ValueWriter2 writer, Object obj) {
        long value = ((DurationValue) obj).rawValue;
        int marker = DurationValue.initMarker;
        StringBuilder stringBuilder = new StringBuilder();
        if (value < 0L) {
            stringBuilder.append('-');
        }
        stringBuilder.append("PT");
        long absolute = value < 0L ? DurationValue.negate(value) : value;
        long hours = DurationValue.toLong(absolute, DurationUnit.HOURS);
        // Minutes and seconds are taken modulo 60 so whole hours hold the rest; for infinite
        // values both stay 0.
        int minutes = !DurationValue.isInfinite(absolute) ? (int) (DurationValue.toLong(absolute, DurationUnit.MINUTES) % 60) : 0;
        int seconds = 0;
        if (!DurationValue.isInfinite(absolute)) {
            seconds = (int) (DurationValue.toLong(absolute, DurationUnit.SECONDS) % 60);
        }
        int nanoseconds = DurationValue.nanosecondsComponent(absolute);
        // Infinite durations are written with a fixed large hour count.
        if (DurationValue.isInfinite(value)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0L;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;
        // Minutes are forced when hours and seconds are both present, so 1 hour 5 seconds becomes
        // PT1H0M5S rather than dropping the minutes field.
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            stringBuilder.append(hours);
            stringBuilder.append('H');
        }
        if (hasMinutes) {
            stringBuilder.append(minutes);
            stringBuilder.append('M');
        }
        // Seconds are also written when neither hours nor minutes were, so a zero duration still
        // gets a seconds part instead of a bare PT.
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            DurationValue.appendFractional(stringBuilder, seconds, nanoseconds, 9, "S", true);
        }
        writer.writeString(stringBuilder.toString());
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }
}
