package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

/**
 * Shows a looked-up number's details on the contact detail screen; runs on the main thread. Kind
 * 2: the place (kept as the screen's locationInfo) and, under the number, the carrier.
 */
public final class DetailInfoUpdater implements Runnable {
    public final ContactDetailActivity activity;
    public final String location;
    public final String carrier;
    public final int kind;

    public DetailInfoUpdater(ContactDetailActivity activity, String location, String carrier, int kind) {
        this.activity = activity;
        this.location = location;
        this.carrier = carrier;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ContactDetailActivity activity = this.activity;
        // A posted update can arrive after the screen has closed. The views are not touched then.
        if (activity.isPageClosed()) {
            return;
        }
        // Kept on the screen so the place can be used again after this update.
        activity.locationInfo = location;
        activity.binding.locationText.setText(location);
        // Run directly rather than posted, because this already runs on the main thread.
        new ActionRunnable2(activity, activity.phoneNumber, carrier, 2).run();
    }
}
