package com.dorvivia.developer.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dorvivia.developer.MyApp;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * kind picks the behavior. 0 handles phone state for a MyApp target, 1 handles connectivity for a
 * NetworkConnectivityMonitor, and any other value handles messaging sync. The no-argument
 * constructor uses 2.
 */
public final class MultiPurposeReceiver extends BroadcastReceiver {
   public final int kind;
   public Object target;

   public MultiPurposeReceiver() {
      super();
      this.kind = 2;
   }

   @Override
   public final void onReceive(final Context context, final Intent intent) {
      switch (this.kind) {
         case 0:
            if (intent != null) {
               // The number is stored before the empty check, so an empty extra still overwrites
               // sessionId.
               MyApp.sessionId = intent.getStringExtra("incoming_number");
               if (!TextUtils.isEmpty(MyApp.sessionId)) {
                  // The listener is created lazily on the first non-empty number.
                  if (((MyApp)this.target).listener == null) {
                     ((MyApp)this.target).listener = new CallStateListener(((MyApp)this.target).getApplicationContext());
                  }

                  String state = intent.getStringExtra("state");
                  int callState;
                  if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                     callState = 0;
                  } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                     callState = 1;
                  } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                     callState = 2;
                  } else {
                     // -1 marks a missing or unrecognized state string.
                     callState = -1;
                  }

                  Bitmap cachedBitmap = MyApp.cachedBitmap;
                  ((MyApp)this.target).listener.onCallStateChanged(callState, MyApp.sessionId);
               }
            }
            break;
         case 1:
            NetworkConnectivityMonitor monitor = (NetworkConnectivityMonitor)this.target;
            boolean previous = monitor.connected;
            monitor.connected = monitor.isNetworkAvailable();
            // Listeners are told only when connectivity actually changes.
            if (previous != monitor.connected) {
               boolean connected = monitor.connected;
               ((ListenerBroadcaster)monitor.listener).onStateChanged(connected);
            }
            break;
         default:
            if (this.target != null) {
               MessagingSyncTask task = (MessagingSyncTask)this.target;
               if (task.isDeviceConnected()) {
                  task = (MessagingSyncTask)this.target;
                  task.firebaseMessaging.getClass();
                  FirebaseMessaging.b(task, 0L);
                  ((MessagingSyncTask)this.target).firebaseMessaging.b.unregisterReceiver(this);
                  this.target = null;
               }
            }
      }

   }

   public MultiPurposeReceiver(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
