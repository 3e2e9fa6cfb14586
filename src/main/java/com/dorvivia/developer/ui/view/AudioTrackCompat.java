/*
 * Passes a Context to an AudioTrack.Builder through one static helper; the builder is changed in
 * place.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.media.AudioTrack;

public abstract class AudioTrackCompat {
    public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
