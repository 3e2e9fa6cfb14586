package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

/**
 * The contact detail screen whose number is being blocked (DispatchRunnable kind 6, and the
 * ContactBlockTask steps it posts back).
 */
public final class ContactHolder {
    /**
     * Held so that the block steps can post their results back to this screen.
     */
    public final ContactDetailActivity activity;

    public ContactHolder(ContactDetailActivity activity) {
        this.activity = activity;
    }
}
