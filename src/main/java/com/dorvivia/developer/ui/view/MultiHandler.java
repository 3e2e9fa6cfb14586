/*
 * Handles completion of a task that yields a string token, comparing it with the token stored in
 * app preferences under "save_token". If the token is unchanged, or if either the new token or the
 * stored "save_server_token" is empty, it disables ActionHandler and wakes every thread waiting on
 * ActionHandler's lock. Otherwise it only sets ActionHandler's flag. A non-empty new token is
 * saved before that choice is made. The eight shared instances differ only in kind, which
 * onComplete never reads.
 */
package com.dorvivia.developer.ui.view;

import android.text.TextUtils;

import com.dorvivia.developer.MyApp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class MultiHandler implements OnCompleteListener {
   public static final MultiHandler INSTANCE_0;
   public static final MultiHandler INSTANCE_1;
   public static final MultiHandler INSTANCE_2;
   public static final MultiHandler INSTANCE_3;
   public static final MultiHandler INSTANCE_4;
   public static final MultiHandler INSTANCE_5;
   public static final MultiHandler INSTANCE_6;
   public static final MultiHandler INSTANCE_7;
   public final int kind;

   static {
      INSTANCE_0 = new MultiHandler(0);
      INSTANCE_1 = new MultiHandler(1);
      INSTANCE_2 = new MultiHandler(2);
      INSTANCE_3 = new MultiHandler(3);
      INSTANCE_4 = new MultiHandler(4);
      INSTANCE_5 = new MultiHandler(5);
      INSTANCE_6 = new MultiHandler(6);
      INSTANCE_7 = new MultiHandler(7);
   }

   public MultiHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public void onComplete(Task task) {
      try {
         // If the task failed, getResult throws, and a null result makes equals throw; both are
         // caught and printed below, and ActionHandler is left unchanged.
         String result = (String)task.getResult();
         if (result.equals(TypeUtils.getString(MyApp.instance, "save_token", ""))) {
            Object lock = ActionHandler.Companion.getLock();
            // notifyAll may only be called while holding the lock's monitor, so the state change
            // and the wake-up share one synchronized block.
            synchronized (lock) {
               ActionHandler.Companion.setEnabled(false);

               try {
                  lock.notifyAll();
               } catch (Exception ignored) {
               }
            }
         } else {
            String serverToken = TypeUtils.getString(MyApp.instance, "save_server_token", "");
            if (!TextUtils.isEmpty(result)) {
               TypeUtils.putString(MyApp.instance, "save_token", result);
            }

            // For example, a new token "abc" with a stored server token "" takes the else branch
            // and wakes waiters; with both non-empty, only the flag is set and nobody is notified.
            if (!TextUtils.isEmpty(serverToken) && !TextUtils.isEmpty(result)) {
               ActionHandler.Companion.setFlag(true);
            } else {
               Object lock = ActionHandler.Companion.getLock();
               synchronized (lock) {
                  ActionHandler.Companion.setEnabled(false);

                  try {
                     lock.notifyAll();
                  } catch (Exception ignored) {
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

}
