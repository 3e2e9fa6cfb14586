package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

/**
 * A contact detail screen's action, run once its permissions are granted. Kind 2: the block
 * button; the number goes into the block list off the main thread.
 */
public final class Task22 implements Runnable {
    public final ContactDetailActivity activity;
    public final int kind;

    public Task22(ContactDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind is not read here. The ContactHolder task of type 6 goes to the shared executor, so
        // the list write leaves the main thread.
        MyApp.getExecutor().execute(new DispatchRunnable(new ContactHolder(this.activity), 6));
    }
}
