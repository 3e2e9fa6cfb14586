/*
 * Static one-line helpers that either complete a Decoder with a value or an exception, or wrap a
 * single Android call such as fetching a system pointer icon or deleting a shared-preferences
 * file. The five Decoder helpers differ only in parameter type and hold no state.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.media.AudioRouting;
import android.media.MediaCodec;
import android.view.PointerIcon;

public abstract class PlatformFutureUtils {
    public static void fail(Decoder decoder, Throwable th) {
        decoder.completeExceptionally(th);
    }

    /**
     * An unchecked cast: any object that is not a routing listener throws ClassCastException.
     */
    public static AudioRouting.OnRoutingChangedListener asRoutingListener(Object obj) {
        return (AudioRouting.OnRoutingChangedListener) obj;
    }

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static PointerIcon getWaitPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static void deleteVungleSharedPrefs(Context context) {
        // Deletes the named preferences file for this context; the boolean result is discarded.
        context.deleteSharedPreferences("com.vungle.sdk");
    }

    public static void completeWithError(Decoder decoder, IllegalEventException illegalEventException) {
        decoder.completeExceptionally(illegalEventException);
    }

    public static void completeWithValue(Decoder decoder, TaskQueue taskQueue) {
        decoder.complete(taskQueue);
    }

    public static void completeWithObject(Decoder decoder, Object obj) {
        decoder.complete(obj);
    }

    public static void failExceptionally(Decoder decoder, Throwable th) {
        decoder.completeExceptionally(th);
    }
}
