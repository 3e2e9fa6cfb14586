/*
 * Routes messages posted to the contact detail screen onto that activity. Code 1 shows a short
 * toast saying the number has no location, and code 2 refreshes the location views and then writes
 * the activity's locationInfo into the location text; other codes do nothing.
 */
package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

public final class ContactDetailHandler extends Handler {
    public final ContactDetailActivity activity;

    public ContactDetailHandler(ContactDetailActivity contactDetailActivity) {
        this.activity = contactDetailActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        int what = message.what;
        // Messages act on the activity instance given to the constructor, which the handler holds
        // for as long as it lives.
        ContactDetailActivity contactDetailActivity = this.activity;
        if (what == 1) {
            int marker = ContactDetailActivity.initMarker;
            Toast.makeText(contactDetailActivity.context, contactDetailActivity.getString(R.string.no_location_for_number), Toast.LENGTH_SHORT).show();
        } else if (what == 2) {
            ContactDetailActivity.updateLocationViews(contactDetailActivity);
            contactDetailActivity.binding.locationText.setText(contactDetailActivity.locationInfo);
        }
    }
}
