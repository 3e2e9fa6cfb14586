/*
 * Handles four click actions on the search-location screen, picked by an integer fixed at
 * construction. The actions are going back, clearing the search text, asking for location
 * permission, and confirming deletion of all history.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Selector read on every click: 0, 1 and 2 are matched explicitly, and any other value falls
     * through to the delete-all-history branch.
     */
    public final int action;
    public final SearchLocationActivity activity;

    public SearchClickListener(SearchLocationActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SearchLocationActivity activity = this.activity;
        switch (action) {
            case 0:
                int i5 = SearchLocationActivity.pageState;
                activity.onBackPressed();
                break;
            case 1:
                // Empties the search field without leaving the page.
                activity.binding.searchInput.setText("");
                break;
            case 2:
                int i6 = SearchLocationActivity.pageState;
                activity.getClass();
                // The click is logged before the permission request, so it is counted whatever the
                // user then answers.
                Analytics.logEventWithLabel("search_page_click", "my_location");
                activity.requestPermissions(PermissionGroup.LOCATION, false, new MultiModeCallback(activity, 23));
                break;
            // Any unmatched selector, including negatives, opens the confirmation dialog.
            default:
                int i7 = SearchLocationActivity.pageState;
                activity.getClass();
                Analytics.logEventWithLabel("search_page_click", "delete_all_history");
                // Nothing is deleted here; the deletion result depends on AreaCodeItemListener,
                // which receives the dialog's button choice.
                ConfirmDialog dialog = new ConfirmDialog(activity.activity);
                dialog.message = activity.getString(R.string.delete_all_history_ensure_hint);
                dialog.cancelable = true;
                dialog.positiveText = activity.getString(R.string.delete);
                dialog.negativeText = activity.getString(R.string.cancel);
                dialog.listener = new AreaCodeItemListener(activity, 10);
                dialog.show();
                break;
        }
    }
}
