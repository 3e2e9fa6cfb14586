/*
 * Static wrappers that each forward their arguments, or fixed constants, to a single Android API
 * call for notification channels, broadcast receiver registration, audio focus requests or media
 * seeking. Each returns what that call returns, and the methods share no state, so they can be
 * called in any order.
 */
package com.dorvivia.developer.ui.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;

public abstract class NotificationAudioCompat {
    public static NotificationChannel createOfflineChannel(int importance) {
        // The channel id here must match the one getOfflineChannel looks up, or that lookup finds
        // no channel and returns null.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static Intent registerReceiverIntent(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // Intent matching the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // Only the focus-gain value is fixed here; callers set the rest of the request through the
        // returned builder.
        return new AudioFocusRequest.Builder(1);
    }

    public static AudioFocusRequest.Builder disablePauseWhenDucked(AudioFocusRequest.Builder builder) {
        // Returns the same builder so calls can be chained.
        return builder.setWillPauseWhenDucked(false);
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Here the caller supplies both a real receiver and the flags, and that receiver stays
        // registered until it is unregistered on the same context.
        context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static void seekToPosition(MediaPlayer mediaPlayer, long position) {
        // The seek mode is fixed; only the position, in milliseconds, varies.
        mediaPlayer.seekTo(position, 3);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders holding the named permission can deliver to this receiver; with a null
        // scheduler Handler, onReceive runs on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
