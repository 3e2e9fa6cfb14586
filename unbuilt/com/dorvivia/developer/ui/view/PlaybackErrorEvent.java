/*
 * Listener event that delivers a playback error with its event time to listeners in a ListenerSet.
 * The type given at construction picks DefaultAnalyticsCollector.i for 0 and
 * DefaultAnalyticsCollector.k0 for any other value.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackErrorEvent implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object obj) {
        // Each listener passed in is cast to AnalyticsListener, so a listener of another type
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.i(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.k0(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
