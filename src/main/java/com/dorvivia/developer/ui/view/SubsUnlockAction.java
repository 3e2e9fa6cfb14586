package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity;
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the feature paywall (SubsUnlockActivity).
 *   kind=1: buys the weekly plan, at its discount price when the page shows the discount
 *   kind=2: tells whether the user has already subscribed
 *   kind=3: closes the page the way back does
 */
public final class SubsUnlockAction implements Function0 {
    public final SubsUnlockActivity activity;
    public final int kind;

    public SubsUnlockAction(SubsUnlockActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SubsUnlockActivity activity = this.activity;
        switch (this.kind) {
            case 1: {
                SubsViewModel viewModel = activity.getViewModel();
                SubsItem item = viewModel.findVipItem();
                // Without a product there is nothing to buy; the page's own item observer closes it.
                if (item == null) {
                    return Unit.INSTANCE;
                }
                // A null eligibility value counts as false. Equal prices mean there is no real
                // discount, so the original token is used.
                boolean discount = Boolean.TRUE.equals(viewModel.getDiscountEligible().getValue())
                        && !item.getDiscountPrice().equals(item.getOriginalPrice());
                String token = discount ? item.getDiscountToken() : item.getOriginToken();
                // The completion callback does nothing. The page reacts to the purchase through
                // its own observers.
                viewModel.startPurchase(activity, item.getId(), token, activity.getType(), () -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2:
                // This runs on the caller's thread, not in a launched coroutine.
                new SubsStatusToast(activity, null).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Every kind other than 1 and 2 closes the page.
            default:
                activity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
