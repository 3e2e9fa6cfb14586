/*
 * Click handler for the free-trial subscription screen, with the type field choosing the action.
 * Type 0 logs an analytics click and starts a purchase of the activity's current subscription item
 * through the activity's view model. Any other type acts as the back button.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity;
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SubsClickListener implements View.OnClickListener {
    public final int type;
    public final SubsFreeTrialActivity activity;

    public SubsClickListener(SubsFreeTrialActivity subsFreeTrialActivity, int i) {
        this.type = i;
        this.activity = subsFreeTrialActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is the continue action; any other value, for example 1, falls to the default
        // branch and calls onBackPressed.
        switch (this.type) {
            case 0:
                Analytics.logEventWithLabel("subscription_3days_free_trial_page_click", "continue");
                SubsFreeTrialActivity subsFreeTrialActivity = this.activity;
                SubsViewModel viewModel = subsFreeTrialActivity.getViewModel();
                SubsItem subsItem = subsFreeTrialActivity.mSubsItem;
                // mSubsItem is read twice, and a null at either read throws Kotlin's
                // uninitialized-property exception naming mSubsItem, so the activity must set it
                // before this click.
                if (subsItem != null) {
                    String id = subsItem.getId();
                    SubsItem subsItem2 = subsFreeTrialActivity.mSubsItem;
                    if (subsItem2 != null) {
                        // Passes the item's id and discount token, the source tag
                        // extra_from_free_trial and an IndexedSupplier built with 3.
                        viewModel.startPurchase(subsFreeTrialActivity, id, subsItem2.getDiscountToken(), "extra_from_free_trial", new IndexedSupplier(3));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSubsItem");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSubsItem");
                throw null;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
