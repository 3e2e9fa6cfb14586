/*
 * Handles the outcome of a phone-number lookup started from either the call log list or the
 * contact list, and opens the next screen. invoke takes the success flag and the parsed number,
 * picks the host screen by kind, and reads the tapped item and the host from the FriendLoader
 * delegate. It then starts either the searching-animation screen or the contact detail screen, and
 * records the number in the search history store. On failure it logs the event and posts a
 * DispatchRunnable to the host's UI thread instead, so no screen opens and nothing is saved.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.enity.ContactRowBean;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.activity.NumberSearchingAnimActivity;
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.google.i18n.phonenumbers.Phonenumber;
import kotlin.jvm.functions.Function2;

public final class SearchResultCallback implements Function2 {
    /**
     * Selects the host: 0 means the call log screen, and every other value is handled as the
     * contact screen.
     */
    public final int kind;
    /**
     * Must be a FriendLoader whose host and item match the kind: CallLogActivity with CallLogItem,
     * or ContactActivity with ContactRowBean. Any other pairing fails with a ClassCastException in
     * invoke.
     */
    public final ResultListener delegate;

    public SearchResultCallback(ResultListener resultListener, int i) {
        this.kind = i;
        this.delegate = resultListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the lookup's success flag and the second its result, so callers
        // must pass a Boolean and the parsed number in that order.
        boolean z = ((Boolean) obj).booleanValue();
        Phonenumber.PhoneNumber result = (Phonenumber.PhoneNumber) obj2;
        switch (this.kind) {
            case 0: {
                final FriendLoader friendLoader = (FriendLoader) this.delegate;
                // Only a successful lookup opens a screen and writes history; the else branch does
                // neither.
                if (z) {
                    CallLogActivity callLogActivity = (CallLogActivity) friendLoader.host;
                    CallLogItem callLogItem = (CallLogItem) friendLoader.item;
                    Intent intent;
                    // showAnimation chooses the searching-animation screen over the detail screen.
                    // Both routes carry the same number and name extras, and the animation route
                    // adds extras naming the number and the call-log origin.
                    if (friendLoader.showAnimation) {
                        Uri callLogUri = CallLogActivity.CALL_LOG_URI;
                        intent = new Intent(callLogActivity.activity, NumberSearchingAnimActivity.class);
                        intent.putExtra("key_act_from", CallLogActivity.class.getName());
                        intent.putExtra(" CONTACT NUMBER", callLogItem.number);
                        intent.putExtra("CONTACT NAME", callLogItem.name);
                        intent.putExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", true);
                        intent.putExtra("EXTRA_SHOW_ANIMATION", true);
                        intent.putExtra("extra_number", callLogItem.number);
                        intent.putExtra("extra_from", "extra_from_call_logs");
                    } else {
                        // The success label is logged only on the direct detail route, not when
                        // the animation screen is opened.
                        Analytics.logEventWithLabel("number_location_search_result", "success");
                        Uri callLogUri = CallLogActivity.CALL_LOG_URI;
                        intent = new Intent(callLogActivity.activity, ContactDetailActivity.class);
                        intent.putExtra("key_act_from", CallLogActivity.class.getName());
                        intent.putExtra(" CONTACT NUMBER", callLogItem.number);
                        intent.putExtra("CONTACT NAME", callLogItem.name);
                        intent.putExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", true);
                    }
                    callLogActivity.startActivity(intent);
                    boolean showing = FindNumLocationActivity.isShowing;
                    DatabaseHolder dao = AppDatabase.getInstance(MyApp.instance).numberSearchHistoryDao();
                    // The record is saved after the screen is started, using the result code and
                    // the national number as text.
                    CommonUtils.save(dao, result.getCountryCode(), String.valueOf(result.getNationalNumber()), false);
                } else {
                    // A failed lookup logs the wrong-number label and leaves the follow-up to a
                    // DispatchRunnable run on the call log screen's UI thread.
                    Analytics.logEventWithLabel("number_location_search_result", "fail_wrong_number");
                    ((CallLogActivity) friendLoader.host).runOnUiThread(new DispatchRunnable(this, 3));
                }
                return null;
            }
            // Any kind other than 0 reaches here, and the host is treated as the contact screen.
            default: {
                final FriendLoader friendLoader = (FriendLoader) this.delegate;
                if (z) {
                    Intent intent;
                    if (friendLoader.showAnimation) {
                        ContactRowBean contactRowBean = (ContactRowBean) friendLoader.item;
                        String[] columns = ContactActivity.COLUMNS;
                        ContactActivity contactActivity = (ContactActivity) friendLoader.host;
                        intent = new Intent(contactActivity.activity, NumberSearchingAnimActivity.class);
                        intent.putExtra("extra_from", "extra_from_contacts");
                        intent.putExtra("key_act_from", ContactActivity.class.getName());
                        // Exactly one of key_contact_no_search or key_contact_search is sent: the
                        // first when the search box is empty, the second when it holds text.
                        if (TextUtils.isEmpty(contactActivity.binding.searchInput.getText())) {
                            intent.putExtra("key_contact_no_search", true);
                        } else {
                            intent.putExtra("key_contact_search", true);
                        }
                        // This is always true here, because the branch is only entered when
                        // showAnimation is set; the detail branch below sends false the same way.
                        intent.putExtra("EXTRA_SHOW_ANIMATION", friendLoader.showAnimation);
                        intent.putExtra("extra_number", contactRowBean.getContactsBean().getNumber());
                        intent.putExtra("CONTACT NAME", contactRowBean.getContactsBean().getName());
                        intent.putExtra(" CONTACT NUMBER", contactRowBean.getContactsBean().getNumber());
                        intent.putExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", true);
                    } else {
                        ContactRowBean contactRowBean = (ContactRowBean) friendLoader.item;
                        Analytics.logEventWithLabel("number_location_search_result", "success");
                        String[] columns = ContactActivity.COLUMNS;
                        ContactActivity contactActivity = (ContactActivity) friendLoader.host;
                        intent = new Intent(contactActivity.activity, ContactDetailActivity.class);
                        intent.putExtra("extra_from", "extra_from_contacts");
                        intent.putExtra("key_act_from", ContactActivity.class.getName());
                        if (TextUtils.isEmpty(contactActivity.binding.searchInput.getText())) {
                            intent.putExtra("key_contact_no_search", true);
                        } else {
                            intent.putExtra("key_contact_search", true);
                        }
                        intent.putExtra("EXTRA_SHOW_ANIMATION", friendLoader.showAnimation);
                        intent.putExtra("extra_number", contactRowBean.getContactsBean().getNumber());
                        intent.putExtra("CONTACT NAME", contactRowBean.getContactsBean().getName());
                        intent.putExtra(" CONTACT NUMBER", contactRowBean.getContactsBean().getNumber());
                        intent.putExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", true);
                    }
                    ((ContactActivity) friendLoader.host).startActivity(intent);
                    boolean showing = FindNumLocationActivity.isShowing;
                    DatabaseHolder dao = AppDatabase.getInstance(MyApp.instance).numberSearchHistoryDao();
                    // For example, a number parsed with country code 44 and national number
                    // 2071838750 is saved as (44, "2071838750", false).
                    CommonUtils.save(dao, result.getCountryCode(), String.valueOf(result.getNationalNumber()), false);
                } else {
                    Analytics.logEventWithLabel("number_location_search_result", "fail_wrong_number");
                    ((ContactActivity) friendLoader.host).runOnUiThread(new DispatchRunnable(this, 5));
                }
                // invoke returns null on every path, so callers get no value back from it.
                return null;
            }
        }
    }
}
