/*
 * Holds one static check that always returns false and never touches its arguments.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class MediaCodecAdapterHelper {
    public static boolean tryRegisterBufferListener(MediaCodecAdapter adapter, MediaCodecAdapter.OnBufferAvailableListener listener) {
        return false;
    }
}
