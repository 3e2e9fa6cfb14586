/*
 * Function1 callback for NumberSearchingAnimActivity, with the branch chosen by the mode fixed at
 * construction. Mode 0 takes a Boolean search outcome. On TRUE it toasts success unless the
 * activity is unavailable, and opens a follow-up screen picked by the activity's source string,
 * copying the needed extras. It then logs success, sets RESULT_OK and finishes. Any other mode
 * takes a List and runs NumberSearchResultTask.checkSubscriptions in the activity's lifecycle
 * scope on the default dispatcher. Both branches return Unit.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import com.dorvivia.developer.caller.ui.activity.NumberSearchingAnimActivity;
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

import java.io.Serializable;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SearchResultHandler implements Function1 {
    /**
     * Zero selects the Boolean outcome branch; every other value selects the List branch.
     */
    public final int mode;
    public final NumberSearchingAnimActivity activity;

    public SearchResultHandler(NumberSearchingAnimActivity numberSearchingAnimActivity, int i2) {
        this.mode = i2;
        this.activity = numberSearchingAnimActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NumberSearchingAnimActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Boolean location = (Boolean) obj;
                int i = NumberSearchingAnimActivity.defaultValue;
                // areEqual tolerates null, so a null or FALSE outcome returns Unit with no toast,
                // navigation, result or finish.
                if (kotlin.jvm.internal.Intrinsics.areEqual(location, Boolean.TRUE)) {
                    if (!activity.isUnavailable()) {
                        Toast.makeText(activity, activity.getString(R.string.search_number_location_successfully), Toast.LENGTH_SHORT).show();
                    }
                    String str = activity.source;
                    // The hash narrows the case and equals confirms it. An unknown source opens no
                    // screen but still sets the result and finishes.
                    switch (str.hashCode()) {
                        case -1100395482:
                            if (str.equals("extra_from_number_locator")) {
                                Serializable serializableExtra = activity.getIntent().getSerializableExtra("KEY_ARG_SPLASH_TYPE");
                                // These are reference comparisons; any other value, including
                                // null, logs no event, but navigation still proceeds.
                                if (serializableExtra == SearchType.ContactSearch) {
                                    Analytics.logEventWithLabel("number_location_page_click", "contacts_result");
                                } else if (serializableExtra == SearchType.EnterNumberSearch) {
                                    Analytics.logEventWithLabel("number_location_page_click", "search_num_result");
                                }
                                Intent intent = new Intent(activity, NumberLocationActivity.class);
                                // The number info and search type are forwarded unchanged so
                                // NumberLocationActivity can show the same lookup.
                                intent.putExtra("KEY_NUMBER_INFO", (Parcelable) activity.getIntent().getParcelableExtra("KEY_NUMBER_INFO"));
                                intent.putExtra("KEY_ARG_SPLASH_TYPE", activity.getIntent().getSerializableExtra("KEY_ARG_SPLASH_TYPE"));
                                intent.putExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", false);
                                activity.startActivity(intent);
                                break;
                            }
                            break;
                        case -232125270:
                            if (str.equals("extra_from_call_logs")) {
                                // The call-log path opens ContactDetailActivity marked as coming
                                // from CallLogActivity. It forwards number, name and the incoming
                                // no-ad flag (default false), and turns the animation off.
                                Intent intent2 = new Intent(activity.activity, ContactDetailActivity.class);
                                intent2.putExtra("key_act_from", CallLogActivity.class.getName());
                                // This key contains a leading space and must match the reading
                                // side character for character.
                                intent2.putExtra(" CONTACT NUMBER", activity.getIntent().getStringExtra(" CONTACT NUMBER"));
                                intent2.putExtra("CONTACT NAME", activity.getIntent().getStringExtra("CONTACT NAME"));
                                intent2.putExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", activity.getIntent().getBooleanExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", false));
                                intent2.putExtra("EXTRA_SHOW_ANIMATION", false);
                                activity.startActivity(intent2);
                                break;
                            }
                            break;
                        case 290095961:
                            if (str.equals("extra_from_contacts")) {
                                // The contacts path forwards both contact-search flags, name and
                                // number, and always sends the no-ad flag as false.
                                Intent intent3 = new Intent(activity.activity, ContactDetailActivity.class);
                                intent3.putExtra("key_act_from", ContactActivity.class.getName());
                                intent3.putExtra("key_contact_search", activity.getIntent().getBooleanExtra("key_contact_search", false));
                                intent3.putExtra("key_contact_no_search", activity.getIntent().getBooleanExtra("key_contact_no_search", false));
                                intent3.putExtra("CONTACT NAME", activity.getIntent().getStringExtra("CONTACT NAME"));
                                intent3.putExtra(" CONTACT NUMBER", activity.getIntent().getStringExtra(" CONTACT NUMBER"));
                                intent3.putExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", false);
                                activity.startActivity(intent3);
                                break;
                            }
                            break;
                    }
                    // -1 is Activity.RESULT_OK; setting it after startActivity lets the caller see
                    // success while this screen closes.
                    activity.setResult(-1);
                    Analytics.logEventWithLabel("number_location_search_result", "success");
                    activity.finish();
                }
                return unit;
            default:
                // The argument must be a List here; any other non-null type makes this cast throw
                // ClassCastException.
                List location2 = (List) obj;
                int i2 = NumberSearchingAnimActivity.defaultValue;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                NumberSearchResultTask task = new NumberSearchResultTask(location2, activity);
                // The check runs on Dispatchers.Default, off the main thread. It is bound to
                // lifecycleScope, so it is cancelled when the activity is destroyed.
                CoroutineUtils.startAsync(LifecycleOwnerKt.getLifecycleScope(activity), defaultDispatcher, null,
                        (scope, continuation) -> task.checkSubscriptions((Continuation) continuation), 2);
                return unit;
        }
    }
}
