/*
 * Static helpers that create android.media.metrics builders and set single fields on them. The
 * builders cover network events, playback errors, playback metrics, playback state and track
 * changes. A caller creates a builder with one of the new...Builder methods, fills it through the
 * setters, and calls build() itself, since nothing here builds an event. Each setter passes its
 * argument to the builder method of the same name, with no checks or conversion. These platform
 * classes exist only from API level 31, so callers must guard each use on the running SDK version.
 */
package com.dorvivia.developer.ui.view;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilders {

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytes) {
        builder.setNetworkBytesRead(bytes);
    }

    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        // 1 is TrackChangeEvent.TRACK_STATE_ON; setTrackStateOff writes 0, TRACK_STATE_OFF, into
        // the same field.
        builder.setTrackState(1);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The track type goes to the constructor rather than through a setter, so it must be chosen
     * when the builder is created.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    /**
     * The value is stored unchanged as the network transfer duration in milliseconds.
     */
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder,
                                                        long mainTrackLoadDurationMs) {
        builder.setNetworkTransferDurationMillis(mainTrackLoadDurationMs);
    }

    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float videoFrameRate) {
        builder.setVideoFrameRate(videoFrameRate);
    }

    /**
     * The reason is passed through as an int, so it must be one of TrackChangeEvent's track change
     * reason constants.
     */
    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }
}
