/*
 * Abstract holder of one static hook that takes an HLS playlist tracker and a playlist URI.
 */
package com.dorvivia.developer.ui.view;

import android.net.Uri;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;

public abstract class HlsPlaylistCallbacks {

    // 默认实现：不做任何处理
    public static void onPlaylistChanged(HlsPlaylistTracker tracker, Uri uri) {
    }

}
