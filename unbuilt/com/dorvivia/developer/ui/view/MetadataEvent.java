/*
 * Delivers one metadata event to each listener of a ListenerSet: invoke casts the listener and
 * passes it, with the stored event time and metadata, to DefaultAnalyticsCollector.F when mode is
 * 0 and to f0 for any other mode.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MetadataEvent implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.mode = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DefaultAnalyticsCollector.F(this.eventTime, this.metadata, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.f0(this.eventTime, this.metadata, (AnalyticsListener) obj);
                return;
        }
    }
}
