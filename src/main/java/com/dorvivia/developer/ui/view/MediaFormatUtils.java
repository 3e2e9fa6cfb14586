/*
 * Reads typed values out of an Android MediaFormat under fixed string keys, each with its own
 * fallback for when the key is absent, and wraps a few single platform calls on PerformancePoint,
 * Window and WebView. Most integer getters return -1 when the key is missing, so callers can tell
 * "not set" apart from a real value. Rotation, encoder delay, encoder padding and the generic key
 * lookup fall back to 0 instead. The methods are static and keep no state, so they can be called
 * in any order.
 */
package com.dorvivia.developer.ui.view;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Window;
import android.webkit.WebView;

public abstract class MediaFormatUtils {

    public static float getPixelWidthHeightRatio(final MediaFormat format) {
        // A missing key gives 1.0, which treats pixels as square; callers can scale a width by the
        // result without a separate check.
        return format.getFloat("pixel-width-height-ratio-float", 1.0F);
    }

    public static int getPcmEncoding(final MediaFormat format) {
        return format.getInteger("exo-pcm-encoding", -1);
    }

    public static int getChannelCount(final MediaFormat format) {
        return format.getInteger("channel-count", -1);
    }

    public static int getRotationDegrees(final MediaFormat format) {
        // A missing key gives 0, so callers get an unrotated frame rather than a sentinel they
        // must test for.
        return format.getInteger("rotation-degrees", 0);
    }

    /**
     * Same result as createPerformancePoint(1280, 720, 60).
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create720p60PerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void noop() {
    }

    public static void removeCodecsString(MediaFormat mediaFormat) {
        // Only the "codecs-string" entry is removed; every other key in the same format object
        // stays in place.
        mediaFormat.removeKey("codecs-string");
    }

    public static int getSampleRate(final MediaFormat format) {
        return format.getInteger("sample-rate", -1);
    }

    public static int getWidth(final MediaFormat format) {
        return format.getInteger("width", -1);
    }

    public static int getHeight(final MediaFormat format) {
        return format.getInteger("height", -1);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int framerate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, framerate);
    }

    public static int getMaxInputSize(final MediaFormat format) {
        return format.getInteger("max-input-size", -1);
    }

    public static int getEncoderDelay(final MediaFormat format) {
        // Delay and padding default to 0, so adding them to a frame count never subtracts a stray
        // -1.
        return format.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(final MediaFormat format) {
        return format.getInteger("encoder-padding", 0);
    }

    public static float getFrameRate(final MediaFormat format) {
        return format.getFloat("frame-rate", -1.0f);
    }

    public static int getBitrate(final MediaFormat format) {
        return format.getInteger("bitrate", -1);
    }

    public static int getIntegerByKey(final MediaFormat format, String key) {
        // Unlike the named getters, this fallback is 0, so an absent key and a stored 0 look the
        // same.
        return format.getInteger(key, 0);
    }

    public static long getSubsampleOffsetUs(MediaFormat format) {
        // A missing key gives Long.MAX_VALUE, a value far above any real offset, which callers can
        // use to spot the absent case.
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void clearWebViewRenderProcessClient(WebView webview) {
        webview.setWebViewRenderProcessClient(null);
    }
}
