/*
 * One no-argument action for the subscription discount page, whose behavior is chosen by mode.
 * Mode 0 closes the page, 1 initializes and then queries billing with a callback bound to the
 * page, 2 logs the continue click and starts a purchase, and any other mode inflates the page's
 * binding. Modes 0 to 2 return Unit, so only the default branch gives callers a useful result.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySubsWeekDiscountBinding;
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubsDiscountAction implements Function0 {
    public final int mode;
     public SubsDiscountAction(SubsDiscountActivity subsDiscountActivity, int i) {
        this.mode = i;
        this.activity = subsDiscountActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                SubsDiscountActivity subsDiscountActivity = this.activity;
                SubsInitializer.initialize();
                MultiModeCallback callback = new MultiModeCallback(subsDiscountActivity, 26);
                BillingConfig.Companion.getClass();
                BillingHolder.INSTANCE.query(callback);
                return Unit.INSTANCE;
            case 2:
                // The click is logged before the purchase starts, so it is recorded even if
                // startPurchase throws.
                Analytics.logEventWithLabel("subscription_exit_page_click", "continue");
                SubsDiscountActivity subsDiscountActivity2 = this.activity;
                SubsViewModel subsViewModel = subsDiscountActivity2.getViewModel();
                String str = subsDiscountActivity2.getDiscountId();
                // A missing discount id or token is passed as an empty string, so startPurchase
                // always receives non-null strings here; for example, a null token is sent as "".
                if (str == null) {
                    str = "";
                }
                String str2 = subsDiscountActivity2.getDiscountToken();
                subsViewModel.startPurchase(subsDiscountActivity2, str, str2 == null ? "" : str2, subsDiscountActivity2.getFrom(), new IndexedSupplier(2));
                return Unit.INSTANCE;
            default:
                // The page's binding (its viewBinding lazy): the layout inflated without a parent
                // and not attached, so the root can become the activity's content view.
                return ActivitySubsWeekDiscountBinding.inflate(this.activity.getLayoutInflater());
        }
    }
    public final SubsDiscountActivity activity;
}
