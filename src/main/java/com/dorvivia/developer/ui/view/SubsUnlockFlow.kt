/*
 * Decides where back on the feature paywall leads, based on VIP state, stored times and the page's
 * viewModel. SubsUnlockFlow is the coroutine body the page runs, and it passes straight to
 * subsUnlockFlow. That function refreshes VIP status first. It then either runs a load, discount,
 * free-trial or purchase block on Main, opens the free-trial page and finishes this one, or starts
 * the discount page for a result.
 */
package com.dorvivia.developer.ui.view

import android.content.Intent
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * What back on the feature paywall leads to, run as a coroutine of the page (see subsUnlockFlow).
 */
class SubsUnlockFlow(
    private val activity: SubsUnlockActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the constructor's completion is not stored either.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        subsUnlockFlow(activity)
    }
}

private suspend fun subsUnlockFlow(activity: SubsUnlockActivity) {
    // A VIP result skips every price check and goes straight to the load block at the end.
    val isVip = VipSubscriptions.refreshVip()
    when {
        !isVip -> {
            val lastDiscountTime = TypeUtils.readLong(activity, "last_discount_time")
            val subsItems = activity.viewModel.findVipItem()
            // The discount page is shown only when both checks fail. As an example, if findVipItem
            // returns null, both prices are null and compare equal, so the discount page is
            // skipped.
            if (TimeUtils.isToday(lastDiscountTime) || subsItems?.discountPrice == subsItems?.originalPrice) {
                // While the viewModel is still loading, the discount block is shown and no item is
                // read.
                if (activity.viewModel.loading.value == true) {
                    withContext(Dispatchers.Main) {
                        SubsUnlockDiscountBlock(activity)()
                    }
                } else {
                    var subsItem = activity.viewModel.selectedItem
                    // When no item is selected, the free-trial block runs instead of the page.
                    if (subsItem == null) {
                        withContext(Dispatchers.Main) {
                            SubsUnlockFreeTrialBlock(activity)()
                        }
                    } else {
                        val lastShowTrial = PrefsUtils.getLong(
                            activity,
                            "PREF_LAST_SHOW_FREE_TRIAL_TIME"
                        )
                        val firstLaunch = PrefsUtils.getLong(
                            activity,
                            "PREF_BILLING_VERSION_FIRST_LAUNCH_TIME"
                        )
                        // All three must hold. For example, equal discount and original prices
                        // give false, and the purchase block runs.
                        val showTrial = subsItem.discountPrice != subsItem.originalPrice
                                && !TimeUtils.isToday(lastShowTrial)
                                && VipSubscriptions.isDueDay(firstLaunch)
                        if (showTrial) {
                            // The time is stored before the page starts, so a later pass where
                            // isToday holds for it falls through to the purchase block.
                            PrefsUtils.putLong(
                                activity,
                                "PREF_LAST_SHOW_FREE_TRIAL_TIME",
                                System.currentTimeMillis()
                            )
                            val intent = Intent(activity, SubsFreeTrialActivity::class.java)
                            intent.putExtra(
                                "EXTRA_SUBS_ITEM",
                                subsItem
                            )
                            activity.startActivity(intent)
                            // This finishes the paywall, so back from the free-trial page does not
                            // return to it.
                            activity.finish()
                        } else {
                            withContext(Dispatchers.Main) {
                                SubsUnlockPurchaseBlock(activity)()
                            }
                        }
                    }
                }
            } else {
                val intent = Intent(
                    activity,
                    SubsDiscountActivity::class.java
                )
                // The first entry of the list supplies the original id and token, while the
                // discount id and token come from the VIP item. Each falls back to "0" when null.
                val originalItem =
                    activity.viewModel.subsItems.value?.get(0)
                intent.putExtra(
                    "extra_price",
                    subsItems?.currencyCode.toString() + subsItems?.discountPrice
                )
                intent.putExtra(
                    "extra_origin_price",
                    subsItems?.currencyCode.toString() + subsItems?.originalPrice
                )
                intent.putExtra(
                    "extra_origin_id",
                    originalItem?.id ?: "0"
                )
                intent.putExtra(
                    "extra_origin_token",
                    originalItem?.originToken ?: "0"
                )
                intent.putExtra(
                    "extra_discount_id",
                    subsItems?.id ?: "0"
                )
                intent.putExtra(
                    "extra_discount_token",
                    subsItems?.discountToken ?: "0"
                )

                intent.putExtra("extra_from", activity.type)
                intent.putExtra(
                    "extra_from_show_two_btn",
                    false
                )
                // The page is started for a result with request code 16, and unlike the free-trial
                // path this page is not finished.
                activity.startActivityForResult(intent, 16)
            }
        }

        else ->
            withContext(Dispatchers.Main) {
                SubsUnlockLoadBlock(activity)()
            }
    }
}
