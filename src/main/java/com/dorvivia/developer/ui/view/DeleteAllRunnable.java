/*
 * Rx Action that closes the given NumberSearchHistoryActivity and then logs the delete-all-done
 * click event on the search history page.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity;

import io.reactivex.functions.Action;

public final class DeleteAllRunnable implements Action {

    public final NumberSearchHistoryActivity activity;

    public DeleteAllRunnable(NumberSearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
        Analytics.logEventWithLabel("locator_search_history_page_click", "delete_all_done");
    }
}
