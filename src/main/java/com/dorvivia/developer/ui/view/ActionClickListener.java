package com.dorvivia.developer.ui.view;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogBlocknumberAddBinding;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;

/**
 * Clicks of the call block screen. Kind 0: the add row opens the add dialog. Kind 1: that
 * dialog's buttons (add, cancel, from contacts, from call log). Kind 2: a number chosen in the
 * call log list fills the dialog. Kind 3: the "turn on" answer turns call blocking on.
 */
public final class ActionClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final CallBlockActivity activity;
    public final int kind;

    public ActionClickListener(CallBlockActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // This local copy shadows the field for both branches.
        CallBlockActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // A new dialog is built on each tap, and nameInput and numberInput are rebound to
                // its fields.
                DialogBlocknumberAddBinding dialogBinding = DialogBlocknumberAddBinding.inflate(activity.getLayoutInflater());
                // Each tap replaces activity.dialog; an earlier dialog is not dismissed here.
                activity.dialog = new AlertDialog.Builder(activity).setView(dialogBinding.getRoot()).create();
                activity.nameInput = dialogBinding.etName;
                activity.numberInput = dialogBinding.etNumber;
                // The four buttons share one listener, and the default branch below tells them
                // apart by view id.
                dialogBinding.btnAdd.setOnClickListener(activity.logClickListener);
                dialogBinding.btnCancel.setOnClickListener(activity.logClickListener);
                dialogBinding.btnFromContacts.setOnClickListener(activity.logClickListener);
                dialogBinding.btnFromCallLog.setOnClickListener(activity.logClickListener);
                activity.dialog.show();
                return;
            }
            default: {
                // Every kind except 0 reaches this branch for view clicks.
                int id = view.getId();
                if (id == R.id.btnAdd) {
                    // The dialog stays open when the number is refused, so it can be corrected.
                    if (activity.addBlockNumber(activity.nameInput.getText().toString(), activity.numberInput.getText().toString())) {
                        activity.dialog.dismiss();
                    }
                } else if (id == R.id.btnFromContacts) {
                    // The add dialog is left open while the contact is picked.
                    activity.pickContact();
                } else if (id == R.id.btnFromCallLog) {
                    activity.pickFromCallLog();
                } else {
                    // Any other id, Cancel included, only closes the dialog.
                    activity.dialog.dismiss();
                }
                return;
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CallBlockActivity activity = this.activity;
        switch (this.kind) {
            case 2:
                // which is the tapped position; callLogNames and callLogNumbers must be in the
                // same order and of the same size.
                activity.fillInputs((String) activity.callLogNames.get(which), (String) activity.callLogNumbers.get(which));
                return;
            default:
                // Every dialog kind except 2 lands here, and which is not checked, so any button
                // wired to this listener turns blocking on.
                activity.turnOnBlocking();
                return;
        }
    }
}
