package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

/**
 * No-op bodies of some {@link MediaSourceEventListener} events.
 */
public abstract class NoOpMediaSourceEvents {

    /**
     * Does nothing.
     */
    public static void onUpstreamDiscarded(
            MediaSourceEventListener listener,
            int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}

    /**
     * Does nothing.
     */
    public static void onLoadStarted(
            MediaSourceEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {}

    /**
     * Does nothing.
     */
    public static void onLoadCompleted(
            MediaSourceEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {}

    /**
     * Does nothing.
     */
    public static void onLoadError(
            MediaSourceEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {}

    /**
     * Does nothing.
     */
    public static void onLoadCanceled(
            MediaSourceEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {}

    /**
     * Does nothing.
     */
    public static void onDownstreamFormatChanged(
            MediaSourceEventListener listener,
            int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}
}
