/*
 * Handles taps on the satisfaction dialog's two answers, choosing the branch from the variant
 * fixed at construction. Each branch dismisses the dialog, logs the tapped label and then acts
 * through the host activity.
 */
package com.dorvivia.developer.ui.view

import android.content.Intent
import android.view.View
import com.dorvivia.developer.caller.dialog.RateDialogFragment
import com.dorvivia.developer.caller.dialog.SatisfactionDialogFragment
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity

class SatisfactionClickListener(@JvmField val dialog: SatisfactionDialogFragment, @JvmField val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                dialog.dismiss()
                Analytics.logEventWithLabel("satisfied_dialog_click", "great")
                // The host activity must be a FindNumLocationActivity, or this cast throws; its
                // fragment manager shows the rating dialog.
                val activity = (dialog.activity as SatisfactionDialogListener) as FindNumLocationActivity
                if (!RateHelper.hasRated(activity)) {
                    Analytics.logEventWithLabel("rating_popup_display", "satisfied_dialog")
                    RateDialogFragment().show(activity.supportFragmentManager, "RateDialogFragment")
                }
            }
            else -> {
                dialog.dismiss()
                Analytics.logEventWithLabel("satisfied_dialog_click", "not_really")
                val activity = (dialog.activity as SatisfactionDialogListener) as FindNumLocationActivity
                // Any variant other than 0 lands here; request code 2 marks the feedback result
                // when it comes back to the activity.
                activity.startActivityForResult(Intent(activity, FeedbackActivity::class.java), 2)
            }
        }
    }
}
