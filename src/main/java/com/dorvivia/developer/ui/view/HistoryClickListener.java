/*
 * Handles two buttons on the search-history screen of NumberSearchHistoryActivity, with one
 * listener class serving both and the action code choosing between them. Action 0 acts as back
 * navigation. Any other code logs a delete_all analytics event and opens a dialog asking the user
 * to confirm deleting all history.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorvivia.developer.caller.dialog.ConfirmDeleteAllNumberHistoryDialog;
import com.dorvivia.developer.caller.dialog.base.BaseDialogFragment;
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener{
    /**
     * 0 means back; every other value means delete all.
     */
    public final int action;
    public final NumberSearchHistoryActivity activity;

    public HistoryClickListener(NumberSearchHistoryActivity activity, int action ) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NumberSearchHistoryActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = NumberSearchHistoryActivity.i;
                activity.onBackPressed();
                break;
            default:
                int i2 = NumberSearchHistoryActivity.i;
                Analytics.logEventWithLabel("locator_search_history_page_click", "delete_all");
                BaseDialogFragment fragment = new ConfirmDeleteAllNumberHistoryDialog();
                FragmentManager manager = activity.getSupportFragmentManager();
                // Intrinsics.checkNotNullExpressionValue throws if the fragment manager is null,
                // before the dialog is shown with no tag.
                Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                fragment.show(manager, (String) null);
                break;
        }
    }
}
