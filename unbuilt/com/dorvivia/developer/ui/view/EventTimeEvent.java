/*
 * A ListenerSet event that carries one EventTime. For each AnalyticsListener it is invoked with,
 * it calls one DefaultAnalyticsCollector static method picked by kind.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class EventTimeEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    public EventTimeEvent(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = i;
        this.eventTime = eventTime;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // kind 0 to 4 select five specific methods, and any other value, negatives included, falls
        // to i0, so no kind is rejected. The listener object must be an AnalyticsListener, or the
        // cast throws.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.R(this.eventTime, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.z(this.eventTime, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.H(this.eventTime, (AnalyticsListener) obj);
                break;
            case 3:
                DefaultAnalyticsCollector.d(this.eventTime, (AnalyticsListener) obj);
                break;
            case 4:
                DefaultAnalyticsCollector.a(this.eventTime, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.i0(this.eventTime, (AnalyticsListener) obj);
                break;
        }
    }
}
