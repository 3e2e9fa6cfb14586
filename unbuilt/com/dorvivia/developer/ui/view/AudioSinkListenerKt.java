/*
 * Static versions of the AudioSink.Listener callbacks, each taking the listener as its first
 * argument. Every body is empty and all arguments are ignored, so calling any of them has no
 * effect on the listener or the sink.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkListenerKt {
   public static void onAudioCapabilitiesChanged(AudioSink.Listener listener) {
   }

   public static void onAudioSinkError(AudioSink.Listener listener, Exception exception) {
   }

   public static void onAudioTrackInitialized(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
   }

   public static void onAudioTrackReleased(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
   }

   public static void onOffloadBufferEmptying(AudioSink.Listener listener) {
   }

   public static void onOffloadBufferFull(AudioSink.Listener listener) {
   }

   /**
    * The reported playout time is ignored like every other argument here.
    */
   public static void onPositionAdvancing(AudioSink.Listener listener, long time) {
   }

   public static void onPositionDiscontinuity(AudioSink.Listener listener) {
   }
}
