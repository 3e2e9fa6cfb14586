package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dorvivia.developer.caller.component.ToolService;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

/**
 * The "turn on" button of the dialog ContactBlockTask shows (kind 21) when a number was blocked
 * from the contact detail screen while call blocking is off: turns call blocking on and asks for
 * what it needs, as the call-block screen's own "turn on" does (CallBlockActivity.turnOnBlocking).
 */
public final class DialogAction implements View.OnClickListener {
    public final ContactBlockTask task;
    public final int kind;

    public DialogAction(ContactBlockTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The owner's target must be the detail screen's ContactHolder. The cast fails for any
        // other type.
        ContactDetailActivity activity = ((ContactHolder) this.task.owner.target).activity;
        // Saved as on before permissions are asked for, so blocking stays on even if some of them
        // are denied.
        PreferenceHelper.setBlockCallEnabled(true);
        activity.requestPermissions(PermissionHelper.getRequiredPermissions(), false, null);
        // Below Android 12 ToolService listens to the call state.
        if (Build.VERSION.SDK_INT < 31) {
            ErrorHandler.startService(activity, new Intent(activity, ToolService.class));
        }
    }
}
