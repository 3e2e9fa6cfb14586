package com.dorvivia.developer.ui.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

/**
 * API 26 notification-channel calls of ToolService. Its channel carries a quiet, always-present
 * notification: no lights, no vibration, no launcher badge.
 */
@RequiresApi(26)
public final class NotificationChannelFactory {
    public static NotificationChannel createChannel(String id, String name) {
        // Default importance still shows the notification in the status bar. The calls below
        // switch off lights, vibration and badge.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Each call here turns its feature off. These only take effect before the channel is
     * registered.
     */
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
