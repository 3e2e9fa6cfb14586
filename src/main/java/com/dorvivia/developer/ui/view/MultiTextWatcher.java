/*
 * Routes text edits from many screens through one TextWatcher: the constructor fixes kind and the
 * screen object, and each callback switches on kind, casts target to that screen's type and then
 * updates its views, logs first-use analytics or starts a search. A target that does not match its
 * kind fails with ClassCastException at the first edit that reaches a cast. Android calls
 * onTextChanged before afterTextChanged for each edit, so for kind 6 the usage event is logged
 * before the list is filtered.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityFindNumLocationBinding;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.friend.EnterCodeActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity;
import com.dorvivia.developer.caller.ui.areacode.IsdCodeActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.contact.ContactBaseAdapter;
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity;
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// One watcher for several screens; kind selects which screen's input is handled.
public final class MultiTextWatcher implements TextWatcher {
    /**
     * Chooses the branch in both callbacks; kinds 0 and 1 both expect an AreaCodeActivity, kinds 6
     * and 7 an IsdCodeActivity, kind 8 an OptionsDialog, and afterTextChanged treats any kind its
     * switch does not list as a SignInActivity.
     */
    public final int kind;
    /**
     * Held as Object and cast in each branch, so the caller must pair it with the matching kind;
     * the watcher keeps a strong reference to it for as long as the watcher itself is reachable.
     */
    public final Object target;

    public MultiTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs after each edit with the final text; kinds 2 and 6 call editable.toString() directly,
     * while kinds 3, 5, 10, 11 and the default branch tolerate a null editable.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            // Kinds 0, 1, 7, 8 and 9 do their work in onTextChanged instead, so afterTextChanged
            // ignores them.
            case 0:
            case 1:
                return;
            case 2: {
                ContactActivity activity = (ContactActivity) this.target;
                // firstInput makes the contacts event fire once per activity instance, on the
                // first edit, even when that edit empties the field.
                if (activity.firstInput) {
                    activity.firstInput = false;
                    Analytics.logEventWithLabel("contacts_page_click", "enter_content");
                }
                if (TextUtils.isEmpty(editable.toString())) {
                    activity.binding.clearButton.setVisibility(View.GONE);
                    activity.binding.searchBar.setBackground(ContextCompat.getDrawable(activity.context, R.drawable.bg_preference));
                    ContactBaseAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        List items = adapter.items;
                        // The empty-state view is shown only when the adapter exists and holds a
                        // non-null list of zero items; with items, or with no adapter yet,
                        // clearing the text leaves it as it was.
                        if (items != null && items.size() == 0) {
                            activity.binding.emptyLayout.setVisibility(View.VISIBLE);
                            activity.binding.emptyIcon.setImageResource(R.mipmap.ic_contact_empty);
                            activity.binding.emptyText.setText(activity.getString(R.string.no_contact));
                        }
                    }
                } else {
                    activity.binding.clearButton.setVisibility(View.VISIBLE);
                    activity.binding.searchBar.setBackground(ContextCompat.getDrawable(activity.context,
                            R.drawable.bg_common_edit_text_selected));
                }
                ArrayList disposables = activity.disposables;
                String s = editable.toString();
                // Every change, an empty one included, subscribes a new query on the io scheduler
                // with results delivered on the main thread to QueryResultHandler; its Disposable
                // is kept in the activity's list, and errors go to RxJava's shared error consumer
                // rather than to the handler.
                QueryTask task = new QueryTask(activity, s, false, 4);
                disposables.add(Observable.create(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new QueryResultHandler(4, activity, s), Functions.ERROR_CONSUMER));
                return;
            }
            case 3:
                if (editable != null) {
                    EnterCodeActivity activity = (EnterCodeActivity) this.target;
                    // etCode is activated while any text is present, and every edit clears the
                    // selected state of errorText and etCode.
                    activity.getBinding().etCode.setActivated(editable.length() > 0);
                    activity.getBinding().errorText.setSelected(false);
                    activity.getBinding().etCode.setSelected(false);
                    // Submit is selected from six characters up: with 5 typed it is off, with 6 or
                    // 7 it is on.
                    activity.getBinding().submit.setSelected(editable.length() >= 6);
                    if (editable.length() > 0 && !activity.codeEntered) {
                        activity.codeEntered = true;
                        Analytics.logEventWithLabel("realtime_locator_enter_code_page_click", "enter_code");
                    }
                }
                return;
            // The feedback view model receives the Editable wrapped in a TextChangedEvent; nothing
            // on the screen is changed here.
            case 4:
                ((FeedbackActivity) this.target).getViewModel().handleUiEvent(new TextChangedEvent(editable));
                return;
            case 5: {
                FindNumLocationActivity activity = (FindNumLocationActivity) this.target;
                if (activity.firstInput) {
                    activity.firstInput = false;
                    Analytics.logEventWithLabel("number_location_page_click", "enter_num");
                }
                // Cleared input hides the button with INVISIBLE rather than GONE, so the
                // layout keeps its space.
                if (TextUtils.isEmpty(editable)) {
                    ActivityFindNumLocationBinding binding = activity.mBinding;
                    binding.clearButton.setVisibility(View.INVISIBLE);
                } else {
                    ActivityFindNumLocationBinding binding = activity.mBinding;
                    // Visibility is set only when it differs, so repeated edits do not re-apply
                    // VISIBLE.
                    if (binding.clearButton.getVisibility() != View.VISIBLE) {
                        activity.mBinding.clearButton.setVisibility(View.VISIBLE);
                    }
                    // While selectingNumber is true the clear button still updates but no
                    // LookupTask runs, and empty text never starts a lookup because this branch
                    // needs non-empty input.
                    if (!activity.selectingNumber && editable != null) {
                        String s = editable.toString();
                        activity.runLookup(new LookupTask(2, activity, s));
                    }
                }
                return;
            }
            case 6: {
                boolean empty = TextUtils.isEmpty(editable.toString());
                IsdCodeActivity activity = (IsdCodeActivity) this.target;
                if (empty) {
                    activity.binding.clearButton.setVisibility(View.GONE);
                } else {
                    activity.binding.clearButton.setVisibility(View.VISIBLE);
                }
                String s = editable.toString();
                // Filtering runs on every edit, with an empty string too after the field is
                // cleared; the usage event for this kind was already logged by onTextChanged for
                // the same edit.
                activity.filter(s);
                return;
            }
            case 7:
            case 8:
            case 9:
                return;
            case 10:
                ((RemarkNameDialog) this.target).getBinding().inputBox.setSelected(false);
                ((RemarkNameDialog) this.target).getBinding().inputBox.setActivated(true);
                if (editable != null && !kotlin.text.StringsKt.isBlank(editable)) {
                    // Only exactly 30 characters switches inputBox to selected and not activated,
                    // and it returns without touching ivClear, so the clear icon keeps whatever
                    // visibility the previous edit left; any other non-blank length shows it.
                    if (editable.length() == 30) {
                        ((RemarkNameDialog) this.target).getBinding().inputBox.setActivated(false);
                        ((RemarkNameDialog) this.target).getBinding().inputBox.setSelected(true);
                        return;
                    }
                    View clearView = ((RemarkNameDialog) this.target).getBinding().ivClear;
                    clearView.setVisibility(View.VISIBLE);
                    return;
                }
                // Null or whitespace-only text, such as three spaces, hides the clear icon with
                // GONE.
                View clearView = ((RemarkNameDialog) this.target).getBinding().ivClear;
                clearView.setVisibility(View.GONE);
                return;
            case 11: {
                boolean empty = TextUtils.isEmpty(editable);
                SearchLocationActivity activity = (SearchLocationActivity) this.target;
                // Empty text hides the clear button with INVISIBLE and shows history unless
                // locationAdapter.displayMode is 1; this branch starts no search itself.
                if (empty) {
                    if (activity.binding.clearButton.getVisibility() == View.VISIBLE) {
                        activity.binding.clearButton.setVisibility(View.INVISIBLE);
                    }
                    if (activity.locationAdapter.displayMode != 1) {
                        activity.showHistory();
                    }
                } else if (activity.binding.clearButton.getVisibility() != View.VISIBLE) {
                    activity.binding.clearButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Reached by every kind not matched above, so any kind outside 0 to 11 must be paired
            // with a SignInActivity.
            default: {
                SignInActivity activity = (SignInActivity) this.target;
                // Every edit restores the first counter colour and unselects inputBox before the
                // length check may change them again.
                activity.getBinding().countText.setTextColor(Color.parseColor("#C6C5C6"));
                activity.getBinding().inputBox.setSelected(false);
                if (editable != null && !kotlin.text.StringsKt.isBlank(editable)) {
                    if (!activity.nameEntered) {
                        Analytics.logEventWithLabel("realtime_locator_page_click", "enter_name");
                        activity.nameEntered = true;
                    }
                    // At exactly 30 characters the counter shows 30/30 in the second colour and
                    // inputBox is selected, leaving btnAction and btnContinue as they were; a
                    // 12-character name instead shows 12/30, makes btnAction visible and selects
                    // btnContinue.
                    if (editable.length() == 30) {
                        activity.getBinding().countText.setText(editable.length() + "/30");
                        activity.getBinding().countText.setTextColor(Color.parseColor("#F5625F"));
                        activity.getBinding().inputBox.setSelected(true);
                    } else {
                        activity.getBinding().countText.setText(editable.length() + "/30");
                        activity.getBinding().btnAction.setVisibility(View.VISIBLE);
                        activity.getBinding().btnContinue.setSelected(true);
                    }
                } else {
                    // Blank text counts as empty, so three spaces show 0/30 rather than 3/30 and
                    // hide btnAction.
                    activity.getBinding().countText.setText("0/30");
                    activity.getBinding().btnAction.setVisibility(View.GONE);
                    View nextButton = activity.getBinding().btnContinue;
                    String model = Build.MODEL;
                    // On empty input btnContinue is selected only when Build.MODEL is non-null and
                    // not blank.
                    nextButton.setSelected(!(model == null || kotlin.text.StringsKt.isBlank(model)));
                }
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }

    /**
     * Runs before afterTextChanged for the same edit; only kinds 0, 1, 6, 7 and 8 act here, and
     * charSequence is assumed non-null wherever it is turned into a string.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0: {
                AreaCodeActivity activity = (AreaCodeActivity) this.target;
                // usageLogged limits area_code_success_use to once per activity instance.
                if (!activity.usageLogged) {
                    Analytics.logEvent("area_code_success_use");
                    activity.usageLogged = true;
                }
                return;
            }
            case 1: {
                String s = charSequence.toString();
                AreaCodeActivity activity = (AreaCodeActivity) this.target;
                // The keyword is stored on the activity before filtering so the activity holds the
                // latest text, and the same event as kind 0 is gated here by a preference flag
                // that is cleared before logging, so it fires only while that flag reads true.
                activity.keyword = s;
                if (ExceptionPropagator.getBooleanPref(activity, "first_upload_area_code_use")) {
                    ExceptionPropagator.setBooleanPref(activity, "first_upload_area_code_use", false);
                    Analytics.logEvent("area_code_success_use");
                }
                activity.filter(activity.keyword);
                return;
            }
            case 6: {
                IsdCodeActivity activity = (IsdCodeActivity) this.target;
                // usageLogged limits country_code_success_use to once per activity; clear-button
                // updates and filtering for this kind follow in afterTextChanged.
                if (!activity.usageLogged) {
                    Analytics.logEvent("country_code_success_use");
                    activity.usageLogged = true;
                }
                return;
            }
            case 7: {
                IsdCodeActivity activity = (IsdCodeActivity) this.target;
                // The first_upload_isd_code_use flag is cleared before the event is logged, so it
                // fires only while that flag reads true.
                if (ExceptionPropagator.getBooleanPref(activity, "first_upload_isd_code_use")) {
                    ExceptionPropagator.setBooleanPref(activity, "first_upload_isd_code_use", false);
                    Analytics.logEvent("country_code_success_use");
                }
                String s = charSequence.toString();
                // The search for kind 7 runs on the app executor from onTextChanged, one task
                // per change.
                MyApp.getExecutor().execute(new ViewRunnable(activity, s, false, 10));
                return;
            }
            case 8: {
                String s = charSequence.toString();
                OptionsDialog dialog = (OptionsDialog) this.target;
                // The default-country chooser filters its own list, as the country-code screen does.
                dialog.filter(s);
                return;
            }
            // Every other kind does nothing here, including 2 to 5 and 9 onward.
            default:
                return;
        }
    }
}
