/*
 * ListenerSet event that forwards one stored analytics callback, carrying its event time, window
 * index and boolean, to each AnalyticsListener it is invoked with. eventType picks one of three
 * DefaultAnalyticsCollector static methods. The three-argument constructor fixes it at 1, while
 * the four-argument one takes it from the caller.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    // Selects which collector callback is forwarded to the listener.
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final boolean enabled;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, boolean enabled) {
        this.eventType = 1;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.enabled = enabled;
    }

    /**
     * The boolean comes before the window index here, the reverse of the other constructor.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, boolean enabled, int windowIndex, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.enabled = enabled;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.E(this.eventTime, this.windowIndex, this.enabled, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.v(this.eventTime, this.windowIndex, this.enabled, (AnalyticsListener) obj);
                return;
            // Any eventType other than 0 or 1, for example 2, takes this branch.
            default:
                DefaultAnalyticsCollector.N(this.eventTime, this.windowIndex, this.enabled, (AnalyticsListener) obj);
                return;
        }
    }
}
