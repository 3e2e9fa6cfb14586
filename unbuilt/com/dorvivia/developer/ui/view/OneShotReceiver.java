/*
 * Reacts to a broadcast by locking the shared state, unregistering the receiver stored in that
 * state, launching a TargetTask for the owner's target, and calling notify so one thread waiting
 * on the same state object can resume.
 */
package com.dorvivia.developer.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class OneShotReceiver extends BroadcastReceiver {
   public static final int NONE;
   public final Context context;
   public final SharedState state;

   static {
      NONE = 0;
   }

   public OneShotReceiver(Context context, SharedState state) {
      this.context = context;
      this.state = state;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      SharedState state = this.state;
      synchronized (state) {
         // Unregister the stored receiver, start the follow-up task and wake the waiting thread.
         OneShotReceiver receiver = state.receiver;
         receiver.context.unregisterReceiver(receiver);
         TaskTarget target = state.owner.target;
         new TargetTask(target, 1).execute(new Void[0]);
         // notify has to run while holding the state's monitor, or it throws
         // IllegalMonitorStateException.
         state.notify();
         return;
      }
   }
}
