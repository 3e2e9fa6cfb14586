/*
 * Routes clicks on a contact screen view to one of two actions, chosen by an integer fixed at
 * construction.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.ui.contact.ContactActivity;

public final class ContactClickListener implements View.OnClickListener {
    public final int action;
    public final ContactActivity activity;

    public ContactClickListener(ContactActivity contactActivity, int i) {
        this.action = i;
        this.activity = contactActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 closes the screen as a back press would; any other value, such as 1, clears the
        // search input text.
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                this.activity.binding.searchInput.setText("");
                break;
        }
    }
}
