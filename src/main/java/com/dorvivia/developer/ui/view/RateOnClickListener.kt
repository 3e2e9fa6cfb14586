/*
 * Handles a click in the rating dialog. It always dismisses the dialog and logs the rating, then
 * passes control by mode to the host's feedback flow or store flow.
 */
package com.dorvivia.developer.ui.view

import android.content.Context
import android.view.View
import com.dorvivia.developer.caller.dialog.RateDialogFragment

class RateOnClickListener(val fragment: RateDialogFragment, val rating: Float, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Modes 0 to 3 open feedback. Any other mode first marks the app as rated, then opens
            // the store.
            0, 1, 2, 3 -> {
                fragment.dismiss()
                // The rating is truncated, so 4.5 is logged as 4.
                CoroutineUtils.logRatingPopupClick(rating.toInt())
                Analytics.logEventWithLabel("feedback_page_display", "rating_popup")
                // The host context must implement BaseActivityCallbacks. A null or different
                // context makes the cast throw.
                val context = fragment.context
                (context as BaseActivityCallbacks).onShowFeedback()
            }
            else -> {
                fragment.dismiss()
                CoroutineUtils.logRatingPopupClick(rating.toInt())
                val context = fragment.context
                // Recorded, so RateHelper.hasRated keeps the rate dialog from being offered again.
                context?.getSharedPreferences(RateHelper.PREFS_NAME, Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean(RateHelper.KEY_HAS_RATED, true)?.apply()
                (context as BaseActivityCallbacks).onRateInStore()
            }
        }
    }
}
