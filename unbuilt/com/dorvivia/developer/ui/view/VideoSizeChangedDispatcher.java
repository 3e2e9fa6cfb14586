/*
 * Forwards a MediaPlayer video size change, with its width and height, to a static handler chosen
 * by kind.
 */
package com.dorvivia.developer.ui.view;

import android.media.MediaPlayer;

public final class VideoSizeChangedDispatcher implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final Object target;

    public VideoSizeChangedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        // Kind 0 calls Ud.a; any other kind calls hc.a, each with target cast to the matching
        // class.
        switch (kind) {
            case 0:
                com.inmobi.media.Ud.a((com.inmobi.media.Ud) target, mediaPlayer, i, i2);
                break;
            default:
                com.inmobi.media.hc.a((com.inmobi.media.hc) target, mediaPlayer, i, i2);
                break;
        }
    }
}
