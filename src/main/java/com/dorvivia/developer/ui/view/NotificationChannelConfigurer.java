package com.dorvivia.developer.ui.view;

import android.app.NotificationChannel;

import androidx.annotation.RequiresApi;

/**
 * API 26 channel set-up of ToolService: its notification is posted without a sound.
 */
@RequiresApi(26)
public final class NotificationChannelConfigurer {
    public static void configure(NotificationChannel channel) {
        // A null sound with null attributes makes the channel silent. This only takes effect
        // before the channel is registered.
        channel.setSound(null, null);
    }
}
