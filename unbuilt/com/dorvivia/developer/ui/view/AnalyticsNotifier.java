/*
 * Carries one media load event's time, load info and media data, and hands them to a single
 * listener when a media3 ListenerSet fires this event. The kind passed to the constructor picks
 * which static DefaultAnalyticsCollector callback receives them: 0 picks s, 1 picks o0, and any
 * other value, such as 2 or -1, picks p. All three branches pass the same three fields in the same
 * order, so only the callback differs.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsNotifier implements ListenerSet.Event {
      public final int kind;
    public final LoadEventInfo loadInfo;
      public final AnalyticsListener.EventTime eventTime;
      public final MediaLoadData mediaLoadData;

      public AnalyticsNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
          this.eventTime = eventTime;
          this.loadInfo = loadEventInfo;
          this.mediaLoadData = mediaLoadData;
      }

      @Override
      public final void invoke(  Object listener) {
        // The listener is cast to AnalyticsListener, so a listener of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MediaLoadData mediaLoadData = this.mediaLoadData;
                DefaultAnalyticsCollector.s(this.eventTime, this.loadInfo, mediaLoadData, (AnalyticsListener) listener);
                break;
            case 1:
                MediaLoadData mediaLoadData2 = this.mediaLoadData;
                DefaultAnalyticsCollector.o0(this.eventTime, this.loadInfo, mediaLoadData2, (AnalyticsListener) listener);
                break;
            default:
                MediaLoadData mediaLoadData3 = this.mediaLoadData;
                DefaultAnalyticsCollector.p(this.eventTime, this.loadInfo, mediaLoadData3, (AnalyticsListener) listener);
                break;
        }
      }
  }
