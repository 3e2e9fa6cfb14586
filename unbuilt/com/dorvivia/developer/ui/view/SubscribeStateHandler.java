/*
 * A Function1 observer for the subscription activity, with mode choosing its role. Mode 0 applies
 * a discount flag to the product list, the countdown and the description. Mode 1 loads products
 * into the adapter and starts a view model refresh. Any other mode shows the success dialog when
 * given true.
 */
package com.dorvivia.developer.ui.view;

import android.os.CountDownTimer;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.dialog.SubsSuccessDialog;
import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;
import com.dorvivia.developer.caller.ui.subscribe.adapter.SubsProductAdapter;
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribeStateHandler implements Function1 {

    public final int mode;
    public final SubscribeActivity activity;

    public SubscribeStateHandler(SubscribeActivity subscribeActivity, int i) {
        this.mode = i;
        this.activity = subscribeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        final SubscribeActivity subscribeActivity = this.activity;
        switch (this.mode) {
            case 0:
                final Boolean booleanValue = (Boolean) obj;
                int i = SubscribeActivity.DEFAULT_RESULT;
                // A null flag changes nothing, not even the adapter.
                if (booleanValue == null) {
                    return unit;
                }
                SubsProductAdapter adapter = (SubsProductAdapter) subscribeActivity.adapterLazy.getValue();
                adapter.discountMode = booleanValue;
                adapter.notifyDataSetChanged();
                // canNavigate gates the first page-display event: the event is logged once, with
                // week_discount or week_normal, and the flag is then cleared, so later flag
                // changes log nothing.
                if (subscribeActivity.canNavigate) {
                    if (booleanValue.booleanValue()) {
                        Analytics.logEventWithLabel("subscription_page_display", "week_discount");
                    } else {
                        Analytics.logEventWithLabel("subscription_page_display", "week_normal");
                    }
                    subscribeActivity.canNavigate = false;
                }
                if (booleanValue.booleanValue()) {
                    final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(subscribeActivity);
                    final CoroutineDispatcher dispatcher = DefaultValues.DEFAULT_DISPATCHER;
                    // Each true flag launches a new countdown coroutine on the main dispatcher in
                    // the activity's lifecycle scope before the discount layout is shown.
                    CoroutineUtils.startAsync(lifecycleScope, MainDispatcher2.MAIN, null, new DiscountCountdownCoroutine(subscribeActivity, null), 2);
                    ViewUtils.show(subscribeActivity.getBinding().discountLayout);
                    SubsItem subsItem = subscribeActivity.getViewModel().findVipItem();
                    if (subsItem != null) {
                        Integer num = (Integer) subscribeActivity.getViewModel().selectedIndex.getValue();
                        // The discount text shows the discounted and original prices, each
                        // formatted in the item's currency. It is used only when a VIP item exists
                        // and index 0 is selected; otherwise the plain description is used.
                        if (num != null && num.intValue() == 0) {
                            subscribeActivity.getBinding().descText.setText(subscribeActivity.getString(R.string.subs_desc_discount_v3, new Object[]{PriceFormatter.format(subsItem.getCurrencyCode(), subsItem.getDiscountPrice()), PriceFormatter.format(subsItem.getCurrencyCode(), subsItem.getOriginalPrice())}));
                            return unit;
                        }
                    }
                    subscribeActivity.getBinding().descText.setText(R.string.subs_desc);
                    return unit;
                }
                subscribeActivity.getBinding().descText.setText(R.string.subs_desc);
                // On false the timer is cancelled and then set to null, so the field does not keep
                // a stopped timer.
                CountDownTimer countDownTimer = subscribeActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                subscribeActivity.countDownTimer = null;
                // The discount layout that discount on showed is hidden again.
                ViewUtils.hide(subscribeActivity.getBinding().discountLayout);
                return unit;
            case 1:
                List list = (List) obj;
                int i2 = SubscribeActivity.DEFAULT_RESULT;
                // A null or empty list keeps the current products as they are.
                if (list == null || list.isEmpty()) {
                    return unit;
                }
                SubsProductAdapter productAdapter = (SubsProductAdapter) subscribeActivity.adapterLazy.getValue();
                productAdapter.getClass();
                Intrinsics.checkNotNullParameter(list, "list");
                // Items are replaced wholesale, not merged, before the adapter redraws.
                productAdapter.items.clear();
                productAdapter.items.addAll(list);
                productAdapter.notifyDataSetChanged();
                // The adapter's current selectedPosition is posted back as selectedIndex, so the
                // view model's selection matches the reloaded list.
                subscribeActivity.getViewModel().selectedIndex.postValue(((SubsProductAdapter) subscribeActivity.adapterLazy.getValue()).selectedPosition);
                SubsViewModel model = subscribeActivity.getViewModel();
                model.getClass();
                final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
                final CoroutineDispatcher dispatcher2 = DefaultValues.DEFAULT_DISPATCHER;
                // The refresh runs in the view model's own scope, so it is tied to the view
                // model's lifetime rather than the activity's lifecycle.
                CoroutineUtils.startAsync(viewModelScope, MainDispatcher2.MAIN, null, new SubsViewModelRefreshCoroutine(model, null), 2);
                return unit;
            default:
                final Boolean bool = (Boolean) obj;
                int i3 = SubscribeActivity.DEFAULT_RESULT;
                // False or null shows nothing. For true, the dialog is built, showTwoButtons is
                // copied into doubleButton, and both callbacks are attached before show, so they
                // are in place when the dialog opens.
                if (bool != null && bool.booleanValue()) {
                    SubsSuccessDialog subsSuccessDialog = new SubsSuccessDialog();
                    subsSuccessDialog.doubleButton = subscribeActivity.showTwoButtons;
                    subsSuccessDialog.helper = new SubsDialogCallback(subscribeActivity);
                    subsSuccessDialog.listener = new DialogListenerB(subscribeActivity, 8);
                    subsSuccessDialog.show(subscribeActivity.getSupportFragmentManager(), "SubsSuccessDialog");
                }
                return unit;
        }
    }
}
