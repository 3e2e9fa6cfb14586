/*
 * Swaps a search field's background between focused and unfocused drawables as focus changes, with
 * mode choosing which screen the stored activity is cast to. Modes 0 to 2 drive the search bar of
 * the area code, contact and ISD code screens, and any other mode drives the address bar of the
 * location search screen. The contact and location branches also log a click event on gaining
 * focus.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity;
import com.dorvivia.developer.caller.ui.areacode.IsdCodeActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    /**
     * Must match the activity's concrete type, since each branch casts without checking.
     */
    public final int mode;
    public final BaseActivity activity;

    public FocusBackgroundListener(BaseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.mode) {
            case 0:
            	 AreaCodeActivity activity = (AreaCodeActivity) this.activity;
                if (hasFocus) {
                    activity.binding.searchBar.setBackgroundResource(R.drawable.shape_et_checked_bg);
                } else {
                    activity.binding.searchBar.setBackgroundResource(R.drawable.shape_et_check_bg);
                }
                return;
            case 1:
            	ContactActivity activity2 = (ContactActivity) this.activity;
                if (hasFocus) {
                    // The contact screen's flag makes the search click event log only on the first
                    // focus gain; later focus gains just change the background.
                    if (activity2.firstSearchFocus) {
                        activity2.firstSearchFocus = false;
                        Analytics.logEventWithLabel("contacts_page_click", "click_search");
                    }
                    activity2.binding.searchBar.setBackgroundResource(R.drawable.shape_et_checked_bg);
                } else {
                    activity2.binding.searchBar.setBackgroundResource(R.drawable.shape_et_check_bg);
                }
                return;
            case 2:
            	IsdCodeActivity activity3 = (IsdCodeActivity) this.activity;
                if (hasFocus) {
                    activity3.binding.searchBar.setBackgroundResource(R.drawable.shape_et_checked_bg);
                } else {
                    activity3.binding.searchBar.setBackgroundResource(R.drawable.shape_et_check_bg);
                }
                return;
            default:
            	SearchLocationActivity activity4 = (SearchLocationActivity) this.activity;
                if (hasFocus) {
                    activity4.binding.addressBar.setBackgroundResource(R.drawable.shape_c7_s_fff2f5f7_stroke_ff238fff);
                    // Unlike the contact branch, this logs the enter-address event on every focus
                    // gain.
                    Analytics.logEventWithLabel("search_page_click", "enter_address");
                    return;
                }
                activity4.binding.addressBar.setBackgroundResource(R.drawable.shape_c7_s_fff2f5f7);
                return;
        }
    }
}
