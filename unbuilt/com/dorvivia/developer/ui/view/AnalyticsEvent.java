/*
 * Bundles an EventTime, an index and an event type so that one analytics event can be delivered to
 * each AnalyticsListener in a media3 ListenerSet. invoke casts the listener and passes all three
 * values to a static DefaultAnalyticsCollector method chosen by the event type.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;

    /**
     * Arguments come in the order eventTime, index, eventType, which differs from the field order.
     */
    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int index, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        int type = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int index = this.index;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Types 0 to 4 each pick their own method; any other value, negatives included, falls
        // through to p0.
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.n(eventTime, index, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.k(eventTime, index, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.r0(eventTime, index, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.m0(eventTime, index, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.e(eventTime, index, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.p0(eventTime, index, analyticsListener);
                return;
        }
    }
}
