/*
 * Turns a list of subscription product groups into SubsItem entries and publishes the plans to
 * show. For each group it takes a product key, a plan key, a currency, and base and offer prices
 * from the group's offers map. It then builds one item, using empty strings or 1 where a value is
 * missing. The weekly and weekly-discount items are removed, and a copy of the rest is saved on
 * the IO dispatcher in a global coroutine. A weekly trial item, if there is one, becomes the view
 * model's selection. Finally the vip, monthly and yearly items are posted, in that order, to the
 * view model's subsItems.
 */
package com.dorvivia.developer.ui.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SubsListObserver implements Observer {
    public final SubsViewModel viewModel;
    public final AppCompatActivity activity;

    public SubsListObserver(SubsViewModel subsViewModel, AppCompatActivity appCompatActivity) {
        this.viewModel = subsViewModel;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onChanged(Object o) {
        // A null list is ignored: nothing is saved and subsItems keeps its previous value.
        List<SubsGroup> list = (List<SubsGroup>) o;
        if (list == null) {
            return;
        }
        ArrayList<SubsItem> arrayList = new ArrayList<>();
        for (SubsGroup subsGroup : list) {
            Map productMap = subsGroup.offers;
            String productKey;
            String basePrice;
            Long basePriceMicros;
            Long offerPriceMicros;
            String planKey;
            String currencyCode;
            String offerPrice;
            // With a single key, that key becomes the product key, and its first offer supplies
            // one price used as both the base and the offer price.
            if (productMap != null && productMap.size() == 1) {
                Map keyMap = subsGroup.offers;
                Set keys;
                if (keyMap != null && (keys = keyMap.keySet()) != null) {
                    productKey = (String) CollectionsKt.first(keys);
                } else {
                    productKey = null;
                }
                Map offerMap = subsGroup.offers;
                Collection values;
                List offers;
                SubsPurchase groupItem;
                if (offerMap != null && (values = offerMap.values()) != null
                        && (offers = (List) CollectionsKt.first((Iterable) values)) != null) {
                    // Only the first offer of the only list is read; a missing or empty list
                    // leaves groupItem null, and the group is skipped by continue.
                    groupItem = (SubsPurchase) CollectionsKt.firstOrNull(offers);
                } else {
                    groupItem = null;
                }
                if (groupItem == null) {
                    continue;
                }
                // Prices arrive in micros, and dividing by 1E06F gives whole units; for example,
                // 4990000 becomes 4.99 before formatting.
                basePrice = DimenUtils.formatPrice(groupItem.priceAmountMicros / 1E06F);
                basePriceMicros = groupItem.priceAmountMicros;
                offerPrice = DimenUtils.formatPrice(groupItem.priceAmountMicros / 1E06F);
                offerPriceMicros = groupItem.priceAmountMicros;
                currencyCode = groupItem.priceCurrencyCode;
                if (currencyCode == null) {
                    currencyCode = "";
                }
                planKey = null;
            } else {
                Map entryMap = subsGroup.offers;
                List list3;
                if (entryMap != null) {
                    list3 = null;
                    planKey = null;
                    productKey = null;
                    // the key with the most offers becomes the plan; a key with a single offer is the product
                    for (Map.Entry entry : (Set<Map.Entry>) entryMap.entrySet()) {
                        String key = (String) entry.getKey();
                        List listPurchase = (List) entry.getValue();
                        // A key replaces the current plan when no list is held yet, when the held
                        // list is empty, or when its own list is strictly longer. A null list
                        // counts as size 0. With lists of sizes 1 and 3, the size-3 key wins in
                        // either order, and on a tie the earlier key stays.
                        if (list3 == null || list3.isEmpty() || (listPurchase != null ? listPurchase.size() : 0) > list3.size()) {
                            list3 = listPurchase;
                            planKey = key;
                        }
                        // If several keys hold exactly one offer, the last one met in iteration
                        // becomes productKey.
                        if (listPurchase != null && listPurchase.size() == 1) {
                            productKey = key;
                        }
                    }
                } else {
                    list3 = null;
                    planKey = null;
                    productKey = null;
                }
                if (list3 != null) {
                    offerPrice = null;
                    currencyCode = null;
                    basePrice = null;
                    basePriceMicros = null;
                    offerPriceMicros = null;
                    // Offers with recurrenceMode 1 set the base price and offers with mode 2 set
                    // the offer price. A later offer with the same mode overwrites an earlier one,
                    // and the currency comes from the last offer in the list.
                    for (SubsPurchase groupItem : (List<SubsPurchase>) list3) {
                        currencyCode = groupItem.priceCurrencyCode;
                        if (currencyCode == null) {
                            currencyCode = "";
                        }
                        int i = groupItem.recurrenceMode;
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 3) {
                                    DimenUtils.formatPrice(groupItem.priceAmountMicros / 1E06F);
                                }
                            } else {
                                offerPrice = DimenUtils.formatPrice(groupItem.priceAmountMicros / 1E06F);
                                offerPriceMicros = groupItem.priceAmountMicros;
                            }
                        } else {
                            basePrice = DimenUtils.formatPrice(groupItem.priceAmountMicros / 1E06F);
                            basePriceMicros = groupItem.priceAmountMicros;
                        }
                    }
                } else {
                    offerPrice = null;
                    basePrice = null;
                    currencyCode = null;
                    basePriceMicros = null;
                    offerPriceMicros = null;
                }
            }
            String groupId = subsGroup.productId;
            // planKey falls back to productKey. The shown price prefers the offer price, then the
            // base price, and the micros default to 1 when neither is known. For example, a group
            // with only a mode-1 offer of 990000 gets 990000 as both its offer and base micros.
            SubsItem item = new SubsItem(groupId == null ? "" : groupId,
                    productKey == null ? "" : productKey,
                    planKey == null ? productKey == null ? "" : productKey : planKey,
                    currencyCode == null ? "" : currencyCode,
                    offerPrice == null ? basePrice == null ? "" : basePrice : offerPrice,
                    offerPriceMicros != null ? offerPriceMicros.longValue() : basePriceMicros != null ? basePriceMicros.longValue() : 1L,
                    basePrice == null ? "" : basePrice,
                    basePriceMicros != null ? basePriceMicros.longValue() : 1L);
            arrayList.add(item);
        }
        // This finds the first item whose id is vip_weekly, and stays null when there is none.
        SubsItem weeklyItem = null;
        Iterator<SubsItem> it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                SubsItem next = it.next();
                String id = next.getId();
                SubsIdConstants plans = VipSubscriptions.PLANS;
                if (Intrinsics.areEqual(id, "vip_weekly")) {
                    weeklyItem = next;
                    break;
                }
            } else {
                break;
            }
        }
        SubsItem weeklyDiscountItem = null;
        Iterator<SubsItem> it1 = arrayList.iterator();
        while (true) {
            if (it1.hasNext()) {
                SubsItem next1 = it1.next();
                String id = next1.getId();
                SubsIdConstants plans = VipSubscriptions.PLANS;
                if (Intrinsics.areEqual(id, "vip_weekly_discount")) {
                    weeklyDiscountItem = next1;
                    break;
                }
            } else {
                break;
            }
        }
        // Removing a null item finds no match in this list, so a missing weekly entry leaves the
        // list unchanged.
        DimenUtils2.sortList(arrayList);
        arrayList.remove(weeklyItem);
        DimenUtils2.sortList(arrayList);
        arrayList.remove(weeklyDiscountItem);
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The save works on a copy taken here, so removing the trial item from arrayList later
        // does not change what is saved; the trial is still included.
        ArrayList<SubsItem> saved = new ArrayList<>(arrayList);
        // The save runs in GlobalScope on the IO dispatcher, so it is not tied to the activity's
        // lifecycle and stays off the main thread; onChanged does not wait for it.
        CoroutineUtils.launch(GlobalScope.INSTANCE, dispatcher, null,
                (s, c) -> new SaveSubscriptionsAction(this.activity, saved, (Continuation) c).invokeSuspend(Unit.INSTANCE), 2);
        SubsItem subsItem = null;
        Iterator<SubsItem> it3 = arrayList.iterator();
        while (true) {
            if (it3.hasNext()) {
                SubsItem next2 = it3.next();
                String id = next2.getId();
                SubsIdConstants plans = VipSubscriptions.PLANS;
                if (Intrinsics.areEqual(id, "vip_weekly_trial")) {
                    subsItem = next2;
                    break;
                }
            } else {
                break;
            }
        }
        SubsViewModel viewModel = this.viewModel;
        // If a trial exists it becomes the preselected item and is kept out of the shown list;
        // otherwise selectedItem is left as it was.
        if (subsItem != null) {
            viewModel.selectedItem = subsItem;
            arrayList.remove(subsItem);
        }
        // The shown list is built in the fixed order vip, monthly, yearly, whatever the order of
        // arrayList; ids outside this set are dropped.
        ArrayList<SubsItem> subList = new ArrayList<>();
        SubsItem vipItem = null;
        Iterator<SubsItem> it4 = arrayList.iterator();
        while (true) {
            if (it4.hasNext()) {
                SubsItem next3 = it4.next();
                String id = next3.getId();
                SubsIdConstants plans = VipSubscriptions.PLANS;
                if (Intrinsics.areEqual(id, "vip")) {
                    vipItem = next3;
                    break;
                }
            } else {
                break;
            }
        }
        if (vipItem != null) {
            subList.add(vipItem);
        }
        SubsItem monthItem = null;
        Iterator<SubsItem> it5 = arrayList.iterator();
        while (true) {
            if (it5.hasNext()) {
                SubsItem next4 = it5.next();
                String id = next4.getId();
                SubsIdConstants plans = VipSubscriptions.PLANS;
                if (Intrinsics.areEqual(id, "vip_monthly")) {
                    monthItem = next4;
                    break;
                }
            } else {
                break;
            }
        }
        if (monthItem != null) {
            subList.add(monthItem);
        }
        SubsItem yearItem = null;
        Iterator<SubsItem> it6 = arrayList.iterator();
        while (true) {
            if (it6.hasNext()) {
                SubsItem next5 = it6.next();
                String id = next5.getId();
                SubsIdConstants plans = VipSubscriptions.PLANS;
                if (Intrinsics.areEqual(id, "vip_yearly")) {
                    yearItem = next5;
                    break;
                }
            } else {
                break;
            }
        }
        if (yearItem != null) {
            subList.add(yearItem);
        }
        // postValue allows the update from any thread, and observers receive it on the main
        // thread.
        viewModel.subsItems.postValue(subList);
    }
}
