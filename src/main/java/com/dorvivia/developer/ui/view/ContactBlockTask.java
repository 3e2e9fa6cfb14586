/*
 * Shows the result of a block request on a contact's screen, chosen by mode: 0 toasts that the
 * number is already blocked, 1 toasts that it was added, and any other value asks the user to turn
 * blocking on. The activity comes from the owner's target, which must be a ContactHolder or the
 * cast throws.
 */
package com.dorvivia.developer.ui.view;

import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

public final class ContactBlockTask implements Runnable {
    public final int mode;
    public final DispatchRunnable owner;

    public ContactBlockTask(DispatchRunnable dispatchRunnable, int i) {
        this.mode = i;
        this.owner = dispatchRunnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ContactDetailActivity activity = ((ContactHolder) this.owner.target).activity;
                Toast.makeText(activity.context, activity.getString(R.string.blocknumber_exist), Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                ContactDetailActivity activity = ((ContactHolder) this.owner.target).activity;
                Toast.makeText(activity.context, R.string.blocknumber_insert_ok, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                ContactDetailActivity activity = ((ContactHolder) this.owner.target).activity;
                BaseActivity context = activity.context;
                // The dialog's texts and hint flag are set before show, so they are in place when
                // it appears; DialogAction receives this task with code 21 as the click listener.
                ConfirmDialog dialog = new ConfirmDialog(context);
                ContactHolder holder = (ContactHolder) this.owner.target;
                dialog.positiveText = holder.activity.getString(R.string.turn_on);
                dialog.negativeText = holder.activity.getString(R.string.cancel);
                dialog.message = holder.activity.getString(R.string.turn_on_block_hint);
                dialog.hintVisible = true;
                dialog.listener = new DialogAction(this, 21);
                dialog.show();
                return;
            }
        }
    }
}
