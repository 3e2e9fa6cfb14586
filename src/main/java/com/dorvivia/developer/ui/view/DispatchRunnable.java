package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Packs one deferred call into a Runnable, so a call site posts a tag, a receiver and one argument
 * instead of writing its own anonymous class. Nothing is called until run().
 */
public final class DispatchRunnable implements Runnable {
   /**
    * Chooses the branch in run(): 3 and 5 (SearchResultCallback) and 6 (ContactHolder). Any other
    * value does nothing.
    */
   public final int kind;
   /**
    * Its runtime type has to match the cast used by the branch that kind selects. The constructor
    * does not check it.
    */
   public final Object target;
   /**
    * May be null only where the callee allows a null argument. Branches 3, 13 and 24 cast the
    * payload to a local variable first, and branch 3 unboxes nothing.
    */
   public final Object payload;

   public DispatchRunnable(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * The app's own deferred calls, which carry no argument.
    */
   public DispatchRunnable(Object target, int kind) {
      this(kind, target, null);
   }

   @Override
   public final void run() {
      // Casts happen only here, so a mismatched pair is found when the task runs, often on another
      // thread, and not when it is built.
      switch (this.kind) {
         // A tapped call's number is not a phone number: the call log says so.
         case 3: {
            CallLogActivity callLogActivity = (CallLogActivity)((FriendLoader)((SearchResultCallback)this.target).delegate).host;
            Toast.makeText(callLogActivity, callLogActivity.getString(R.string.please_enter_a_valid_phone_number), Toast.LENGTH_SHORT).show();
            break;
         }
         // A tapped contact's number is not a phone number: the contacts screen says so.
         case 5: {
            ContactActivity contactActivity = (ContactActivity)((FriendLoader)((SearchResultCallback)this.target).delegate).host;
            Toast.makeText(contactActivity, contactActivity.getString(R.string.please_enter_a_valid_phone_number), Toast.LENGTH_SHORT).show();
            break;
         }
         // Off the main thread: the contact detail's number goes into the block list, unless it is
         // there already; the screen then says which, and asks for blocking to be turned on when
         // it is off.
         case 6: {
            ContactDetailActivity activity = ((ContactHolder)this.target).activity;
            BlockDatabaseHelper database = BlockDatabaseHelper.getInstance(activity);
            String number = activity.phoneNumber;
            if (database.isBlocked(number)) {
               activity.runOnUiThread(new ContactBlockTask(this, 0));
            } else {
               String name = activity.getIntent().getStringExtra("CONTACT NAME");
               database.insertBlockNumber(name == null ? "" : name, number, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
               activity.runOnUiThread(new ContactBlockTask(this, 1));
               if (!PreferenceHelper.isBlockCallEnabled()) {
                  activity.runOnUiThread(new ContactBlockTask(this, 2));
               }
            }
            break;
         }
      }

   }
}
