/*
 * Delivers one analytics event to each listener that a media3 ListenerSet hands it. Along with the
 * listener, it forwards the event time, the text and two long values to a static
 * DefaultAnalyticsCollector method. The fields are final, so one instance gives every listener the
 * same arguments.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String text;
    public final long firstValue;
    public final long secondValue;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.text = str;
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 uses one method and every other kind uses the other. The listener object must be
        // an AnalyticsListener, or the cast throws.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.a0(this.eventTime, this.text, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g(this.eventTime, this.text, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
        }
    }
}
