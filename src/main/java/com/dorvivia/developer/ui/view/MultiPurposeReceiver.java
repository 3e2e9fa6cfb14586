package com.dorvivia.developer.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dorvivia.developer.MyApp;

/**
 * The phone-state receiver MyApp registers (kind 0, a MyApp target): passes each call state change
 * and its number on to MyApp's CallStateListener. The shrinker-merged kinds 1 and 2 served Glide's
 * and Firebase Messaging's own connectivity receivers.
 */
public final class MultiPurposeReceiver extends BroadcastReceiver {
   public final int kind;
   public Object target;

   @Override
   public final void onReceive(final Context context, final Intent intent) {
      switch (this.kind) {
         case 0:
            if (intent != null) {
               // The number is stored before the empty check, so an empty extra still overwrites
               // sessionId.
               MyApp.sessionId = intent.getStringExtra("incoming_number");
               // Only a ringing state needs the number; idle usually comes without one.
               if (!TextUtils.isEmpty(MyApp.sessionId) || !TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra("state"))) {
                  // The listener is created lazily on the first call state passed on.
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
      }

   }

   public MultiPurposeReceiver(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
