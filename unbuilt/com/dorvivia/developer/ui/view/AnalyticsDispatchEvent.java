/*
 * A ListenerSet event that carries an event time, a Format and a DecoderReuseEvaluation. When
 * ListenerSet invokes it for each registered listener, it passes those three values together with
 * that listener to one of two static DefaultAnalyticsCollector methods. The type field, fixed at
 * construction, picks which one.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsDispatchEvent implements ListenerSet.Event {
    /**
     * Selects the target method: 0 goes to C, and any other value, such as 1 or 5, goes to o.
     */
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public AnalyticsDispatchEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                DecoderReuseEvaluation decoderReuseEvaluation = this.evaluation;
                // ListenerSet hands each listener over as Object; the cast means a listener of any
                // other type throws ClassCastException here.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.C(this.eventTime, this.format, decoderReuseEvaluation, analyticsListener);
                return;
            default:
                DecoderReuseEvaluation decoderReuseEvaluation2 = this.evaluation;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.o(this.eventTime, this.format, decoderReuseEvaluation2, analyticsListener2);
                return;
        }
    }
}
