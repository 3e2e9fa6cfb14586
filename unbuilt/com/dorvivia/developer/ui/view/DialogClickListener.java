/*
 * Dialog click handler that branches on kind and casts owner to a different type for each branch.
 * Kind 1 forwards to PromptHost.onDialogClick, kind 2 to p3.e, and any other kind to u0.c with
 * owner as a Uri. Kind 0 handles the call-block flow for the CallBlockActivity reached through a
 * DispatchRunnable. On the first add, while the stored "first add block number" flag is true, it
 * turns blocking on and clears the flag. On later adds with blocking off, it shows a confirm
 * dialog.
 */
package com.dorvivia.developer.ui.view;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

   public final int kind;
   public final Object owner;

   public DialogClickListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      switch (this.kind) {
         case 0:
            DispatchRunnable dispatch = (DispatchRunnable)this.owner;
            CallBlockActivity activity = (CallBlockActivity)dispatch.target;
            // These getClass() calls have no effect beyond throwing NullPointerException when
            // blockSettings is null; their results are discarded.
            activity.blockSettings.getClass();
            if (PreferenceHelper.preferences.getBoolean("first add block number", true)) {
               activity.blockSettings.getClass();
               if (!PreferenceHelper.isBlockCallEnabled()) {
                  activity.blockSettings.getClass();
                  PreferenceHelper.setBlockCallEnabled(true);
               }
               activity.blockSettings.getClass();
               SharedPreferences.Editor editor = PreferenceHelper.preferences.edit();
               editor.putBoolean("first add block number", false);
               // apply() writes asynchronously; once the flag is false, later clicks take the else
               // branch.
               editor.apply();
            } else {
               activity.blockSettings.getClass();
               if (!PreferenceHelper.isBlockCallEnabled()) {
                  ConfirmDialog dialog = new ConfirmDialog(activity);
                  dialog.positiveText = activity.getString(R.string.turn_on);
                  dialog.negativeText = activity.getString(R.string.cancel);
                  dialog.message = activity.getString(R.string.turn_on_block_hint);
                  dialog.cancelable = true;
                  // The confirm dialog's buttons are handled by a BlockDialogListener of kind 4
                  // built on the same dispatch object.
                  dialog.listener = new BlockDialogListener(dispatch, 4);
                  dialog.show();
               }
            }
            break;
         case 1:
            PromptHost.onDialogClick((PromptHost)this.owner, dialogInterface, i);
            break;
         case 2:
            com.applovin.impl.p3.e((com.applovin.impl.p3)this.owner, dialogInterface, i);
            break;
         default:
            com.applovin.impl.u0.c((Uri)this.owner, dialogInterface, i);
      }
   }
}
