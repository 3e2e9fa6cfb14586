/*
 * Static helpers that take an audio sink and its settings but do no work: each void method ignores
 * its arguments, and offload support is always reported as unsupported.
 */
package com.dorvivia.developer.ui.view;

import android.media.AudioDeviceInfo;

import androidx.media3.common.Format;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkHelper {
    public static AudioOffloadSupport getOffloadSupport(AudioSink audioSink, Format format) {
        // Returns DEFAULT_UNSUPPORTED without looking at the sink or format, so any format reads
        // as not offloadable.
        return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
    }

    public static void release(AudioSink audioSink) {
    }

    public static void setClock(AudioSink audioSink, Clock clock) {
    }

    public static void configureOutput(AudioSink audioSink, int channelCount, int sampleRate) {
    }

    public static void setSessionId(AudioSink audioSink, int sessionId) {
    }

    public static void setPositionUs(AudioSink audioSink, long positionUs) {
    }

    public static void setPlayerId(AudioSink audioSink, PlayerId playerId) {
    }

    public static void setAudioDevice(AudioSink audioSink, AudioDeviceInfo audioDeviceInfo) {
    }
}
