package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

/**
 * Ends a number lookup on the contact detail screen through its handler; runs on the main
 * thread. Kind 0: the number's coordinates are set, so the map and the location line are
 * updated. Kind 1: the number has no place, which is told with a toast.
 */
public final class DetailMapUpdater implements Runnable {
    public final ContactDetailActivity activity;
    public final int kind;

    public DetailMapUpdater(ContactDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isPageClosed()) {
            return;
        }
        switch (this.kind) {
            case 0:
                // Message 2 draws the map and the location line from the coordinates already set.
                activity.handler.sendEmptyMessage(2);
                return;
            default:
                // Message 1 shows the no-place toast. Every kind other than 0 ends here.
                activity.handler.sendEmptyMessage(1);
                return;
        }
    }
}
