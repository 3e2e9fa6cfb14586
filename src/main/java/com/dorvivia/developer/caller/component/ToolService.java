/*
 * Runs as a started, unbound foreground service whose visible output is an ongoing notification
 * that opens the app. onStartCommand posts that notification under ID 3419, through a configured
 * channel on API 26 and later or a plain builder before that. Below Android 12 it then registers a
 * CallStateListener with TelephonyManager for call-state changes. onDestroy undoes both steps: it
 * drops the listener, leaves the foreground state and cancels the same notification ID.
 */
package com.dorvivia.developer.caller.component;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.activity.NewSplashActivity;
import com.dorvivia.developer.ui.view.CallStateListener;
import com.dorvivia.developer.ui.view.NotificationChannelConfigurer;
import com.dorvivia.developer.ui.view.NotificationChannelFactory;
import com.dorvivia.caller.id.phone.number.location.R;

public class ToolService extends Service {

    public TelephonyManager telephonyManager;
    public CallStateListener callStateListener;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service only runs through explicit
        // starts.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From API 26 a notification needs a channel, and the channel must exist before
        // startForeground posts to it.
        if (Build.VERSION.SDK_INT >= 26) {
            // The package name serves as the channel ID, so it stays the same on every start and
            // re-creating the channel just reuses it.
            String CHANNEL_ID = getPackageName();
            String CHANNEL_NAME = getString(R.string.app_name);

            NotificationChannel channel = NotificationChannelFactory.createChannel(CHANNEL_ID, CHANNEL_NAME);
            NotificationChannelConfigurer.configure(channel);
            NotificationChannelFactory.enableLights(channel);
            NotificationChannelFactory.enableVibration(channel);
            NotificationChannelFactory.setShowBadge(channel);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            Intent notificationIntent = new Intent(this, NewSplashActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The extra carries this service's class name to the launched activity.
            notificationIntent.putExtra("tag_where_from", ToolService.class.getName());
            // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
            // there. Older versions get FLAG_UPDATE_CURRENT, which replaces the extras of any
            // earlier matching intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE);
            builder.setChannelId(CHANNEL_ID);
            builder.setContentIntent(pendingIntent);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(getString(com.dorvivia.caller.id.phone.number.location.R.string.foreground_msg));
            builder.setTicker(getString(com.dorvivia.caller.id.phone.number.location.R.string.foreground_msg));
            builder.setSmallIcon(2131165831);
            builder.setLargeIcon(MyApp.cachedBitmap);
            // 3419 is also the ID onDestroy cancels, so both places must keep the same value.
            startForeground(3419, builder.build());
        }
        else {
            String CHANNEL_NAME = getString(R.string.app_name);
            String notificationMessage = getString(com.dorvivia.caller.id.phone.number.location.R.string.foreground_msg);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setSmallIcon(2131165831);
            builder.setLargeIcon(MyApp.cachedBitmap);
            builder.setContentTitle(CHANNEL_NAME);
            builder.setContentText(notificationMessage);
            builder.setAutoCancel(false);
            builder.setOnlyAlertOnce(true);
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            PendingIntent intent1 = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(intent1);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification notification = builder.build();
            // Assigning replaces every flag the builder set with the ongoing flag alone, which
            // keeps the notification from being swiped away.
            notification.flags = NotificationCompat.FLAG_ONGOING_EVENT;
            startForeground(3419, notification);
        }

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // TelephonyManager.listen is only used below Android 12; from then on no call-state
        // listener is registered here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // onStartCommand can run many times for one service. The first run creates the
            // listener, and later runs unregister it before the listen call below so it is never
            // registered twice.
            if (callStateListener == null) {
                callStateListener = new CallStateListener(this);
            }
            else {
                if (telephonyManager != null) {
                    telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
                }
            }
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // START_STICKY asks the system to restart the service after it is killed. From Android 13
        // the service is not restarted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? START_NOT_STICKY : START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration condition in onStartCommand; the null checks cover a destroy
        // that comes before any start.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (telephonyManager != null && callStateListener != null) {
                telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }

        // true removes the notification together with the foreground state, and the cancel below
        // clears ID 3419 as well.
        stopForeground(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(3419);
    }

}
