/*
 * Applies a value delivered to SubsUnlockActivity to that activity: closing it with a result,
 * choosing between finishing and loading subscription data, or filling in the price texts. The
 * branches read the activity's view model and binding directly. Both price layouts share the
 * activity's displayLogged flag, so the page-display analytics event is sent at most once per
 * activity, whichever layout appears first.
 */
package com.dorvivia.developer.ui.view;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity;
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/* Callback bound to SubsUnlockActivity.
 *   kind=0: if the result is true, sets RESULT_OK and finishes
 *   kind=1: finishes when the item list is empty and there is no selectable item, otherwise starts loading in the view model
 *   kind=2: shows the discount or the normal price layout for the current item
 */
public final class SubsUnlockCallback implements Function1 {
    /**
     * Any value other than 0 or 1 selects the price-layout branch.
     */
    public final int kind;
    public final SubsUnlockActivity activity;

    public SubsUnlockCallback(SubsUnlockActivity subsUnlockActivity, int i) {
        this.kind = i;
        this.activity = subsUnlockActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, whatever it did.
        Object result = Unit.INSTANCE;
        SubsUnlockActivity subsUnlockActivity = this.activity;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Comparing with Boolean.TRUE means null and false both leave the activity open;
                // -1 is Activity.RESULT_OK.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    subsUnlockActivity.setResult(-1);
                    subsUnlockActivity.finish();
                }
                return result;
            case 1:
                List list = (List) obj;
                // Finishes only when the list is null or empty and the view model also has no VIP
                // item; a non-empty list or an existing item starts loading instead.
                if ((list == null || list.isEmpty()) && subsUnlockActivity.getViewModel().findVipItem() == null) {
                    subsUnlockActivity.finish();
                } else {
                    SubsViewModel viewModel = subsUnlockActivity.getViewModel();
                    viewModel.getClass();
                    // ModelCoroutine runs on the Default dispatcher inside the view model's scope,
                    // which is cancelled when the view model is cleared.
                    CoroutineUtils.startAsync(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), null, new ModelCoroutine(viewModel, null), 2);
                }
                return result;
            default:
                // Unboxing in !bool2 throws NullPointerException on a null value, so a non-null
                // Boolean is required here.
                Boolean bool2 = (Boolean) obj;
                SubsItem subsItem = subsUnlockActivity.getViewModel().findVipItem();
                // The normal layout is used when the flag is false, no VIP item exists, the
                // original and discount prices are equal, or VIP is already active; for example,
                // prices of 4.99 and 4.99 show only the weekly price.
                if (!bool2 || subsItem == null || Intrinsics.areEqual(subsItem.getOriginalPrice(), subsItem.getDiscountPrice()) || VipSubscriptions.vipActive) {
                    if (!subsUnlockActivity.displayLogged) {
                        subsUnlockActivity.displayLogged = true;
                        Analytics.logEventWithLabel("pro_function_subscribe_page_display", subsUnlockActivity.fromName().concat(",normal"));
                    }
                    // Looked up again because this branch is also entered when no item exists; in
                    // that case the page finishes instead of showing prices.
                    SubsItem subsItem2 = subsUnlockActivity.getViewModel().findVipItem();
                    if (subsItem2 == null) {
                        subsUnlockActivity.finish();
                        return result;
                    }
                    subsUnlockActivity.getBinding().tvDesc.setText(R.string.subs_desc);
                    ViewVisibilityKt.hide(subsUnlockActivity.getBinding().discountView);
                    ViewVisibilityKt.hide(subsUnlockActivity.getBinding().streetViewDiscountView);
                    ViewVisibilityKt.setVisible(subsUnlockActivity.getBinding().weeklyPriceText, true);
                    // The weekly text shows the original price, formatted with the item's currency
                    // code.
                    subsUnlockActivity.getBinding().weeklyPriceText.setText(subsUnlockActivity.getString(R.string.s_week, new Object[]{PriceFormatKt.formatPrice(subsItem2.getCurrencyCode(), subsItem2.getOriginalPrice())}));
                } else {
                    if (!subsUnlockActivity.displayLogged) {
                        subsUnlockActivity.displayLogged = true;
                        Analytics.logEventWithLabel("pro_function_subscribe_page_display", subsUnlockActivity.fromName().concat(",discount"));
                    }
                    // The description gets the discount price first and the original price second.
                    subsUnlockActivity.getBinding().tvDesc.setText(subsUnlockActivity.getString(R.string.subs_desc_discount_v3, new Object[]{PriceFormatKt.formatPrice(subsItem.getCurrencyCode(), subsItem.getDiscountPrice()), PriceFormatKt.formatPrice(subsItem.getCurrencyCode(), subsItem.getOriginalPrice())}));
                    ViewVisibilityKt.setVisible(subsUnlockActivity.getBinding().discountView, true);
                    // The extra street-view discount banner appears only when the page type is
                    // extra_from_street_view.
                    if (Intrinsics.areEqual(subsUnlockActivity.getType(), "extra_from_street_view")) {
                        ViewVisibilityKt.setVisible(subsUnlockActivity.getBinding().streetViewDiscountView, true);
                    }
                    ViewVisibilityKt.hide(subsUnlockActivity.getBinding().weeklyPriceText);
                    subsUnlockActivity.getBinding().firstWeekPriceText.setText(subsUnlockActivity.getString(R.string.s_for_the_first_week, new Object[]{PriceFormatKt.formatPrice(subsItem.getCurrencyCode(), subsItem.getDiscountPrice())}));
                    subsUnlockActivity.getBinding().renewPriceText.setText(subsUnlockActivity.getString(R.string.then_s_week_auto_renewing, new Object[]{PriceFormatKt.formatPrice(subsItem.getCurrencyCode(), subsItem.getOriginalPrice())}));
                    // DiscountCoroutine is tied to the activity's lifecycle scope, so it stops
                    // when the activity is destroyed.
                    CoroutineUtils.startAsync(LifecycleOwnerKt.getLifecycleScope(subsUnlockActivity), Dispatchers.getDefault(), null, new DiscountCoroutine(subsUnlockActivity, null), 2);
                }
                // Posting to the root view queues this task on the UI thread to run after the
                // current callback, in both layouts.
                subsUnlockActivity.getBinding().getRoot().post(new TaskRunner2(subsUnlockActivity, 29));
                return result;
        }
    }
}
