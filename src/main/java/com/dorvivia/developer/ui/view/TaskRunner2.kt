/*
 * Runs one of several unrelated UI actions, picked by the integer kind, against a target whose
 * required type depends on that kind. Most branches delegate, show a toast or start an activity.
 * The fallback branch recomputes the top margins on the subscription screen so its title, option
 * row, feature list and button spread over the free height. Any unmatched kind lands in that
 * fallback, so the target must then be a SubsUnlockActivity.
 */
package com.dorvivia.developer.ui.view

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import com.dorvivia.developer.caller.friend.SignInActivity
import com.dorvivia.developer.caller.friend.dialog.RealLocationRecommendDialog
import com.dorvivia.developer.caller.ui.activity.MainActivity
import com.dorvivia.developer.caller.ui.activity.NewSplashActivity
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity
import com.dorvivia.developer.caller.ui.contact.ContactActivity
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity

/**
 * Kind and target type must match. A mismatch fails with ClassCastException when run, not when the
 * object is built.
 */
class TaskRunner2(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> ScheduledAction.perform(target as ScheduledAction)
            3 -> {
                // Kind 3 expects an ActivityHolder and kind 4 a MultiModeCallback, each wrapping a
                // MainActivity.
                val holder = target as ActivityHolder
                val context = holder.target as MainActivity
                context.startActivity(Intent(context, ContactActivity::class.java))
            }
            4 -> {
                val holder = target as MultiModeCallback
                val context = holder.target as MainActivity
                context.startActivity(Intent(context, CallLogActivity::class.java))
            }
            5 -> (target as DeferredAction).execute()
            13 -> {
                val started = NewSplashActivity.isStarted
                (target as NewSplashActivity).goNext()
            }
            14 -> PendingUpdate.apply(target as PendingUpdate)
            20 -> {
                val fragment = target as RealLocationRecommendDialog
                // A missing or empty user_id preference sends the user to sign-in; otherwise the
                // user goes straight to the locator.
                val cls = if (TextUtils.isEmpty(ExceptionPropagator.getPrefString(fragment.activity, "user_id", "")))
                    SignInActivity::class.java
                else
                    RealTimeLocatorActivity::class.java
                val context = fragment.requireContext()
                val intent = Intent(context, cls)
                intent.addFlags(536870912)
                fragment.startActivity(intent)
            }
            24 -> {
                val defaultIndex = SignInActivity.DEFAULT_INDEX
                val activity = target as SignInActivity
                Toast.makeText(activity.activity, activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show()
            }
            else -> {
                val activity = target as SubsUnlockActivity
                // Measures against whichever option row is visible, preferring the primary one.
                // Only that row's margin enters the sum.
                val view = if (activity.binding.optionPrimary.visibility == View.VISIBLE) activity.binding.optionPrimary else activity.binding.optionSecondary
                val titleParams = activity.binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                val optionParams = view.layoutParams as ViewGroup.MarginLayoutParams
                val featuresParams = activity.binding.features.layoutParams as ViewGroup.MarginLayoutParams
                val buttonParams = activity.binding.btnSubscribe.layoutParams as ViewGroup.MarginLayoutParams
                // This is the sum of the four current top margins, the vertical space already
                // spent on gaps.
                val totalTopMargin = titleParams.topMargin + optionParams.topMargin + featuresParams.topMargin + buttonParams.topMargin
                // Taking each dpToPx(n) as n, these gaps are 8, 32 and 56. reserved then subtracts
                // 24 + 56 = 80 from the margin sum.
                val smallGap = DimenUtils2.dpToPx(8.0f)
                val mediumGap = DimenUtils2.dpToPx(24.0f) + smallGap
                val largeGap = DimenUtils2.dpToPx(24.0f) + mediumGap
                val reserved = totalTopMargin - (DimenUtils2.dpToPx(24.0f) + largeGap)
                // Example: margins summing to 100, content 600 and root 700 give reserved 20,
                // offset 580 and availableHeight 700 - 50 - 580 = 70.
                val offset = activity.binding.content.height - reserved
                activity.binding.root.height
                val availableHeight = activity.binding.root.height - DimenUtils2.dpToPx(50.0f) - offset
                // The threshold is 50 raw pixels, not dp. Below it, every gap falls back to fixed
                // compact values: 14 for the title, 24 for the rest.
                if (availableHeight < 50) {
                    val titleMargin = DimenUtils2.dpToPx(14.0f)
                    val itemMargin = DimenUtils2.dpToPx(24.0f)
                    val titleLp = activity.binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                    // Reassigning the mutated params makes each view lay out again.
                    titleLp.topMargin = titleMargin
                    activity.binding.tvTitle.layoutParams = titleLp
                    val primaryLp = activity.binding.optionPrimary.layoutParams as ViewGroup.MarginLayoutParams
                    primaryLp.topMargin = itemMargin
                    activity.binding.optionPrimary.layoutParams = primaryLp
                    val secondaryLp = activity.binding.optionSecondary.layoutParams as ViewGroup.MarginLayoutParams
                    secondaryLp.topMargin = itemMargin
                    activity.binding.optionSecondary.layoutParams = secondaryLp
                    val featuresLp = activity.binding.features.layoutParams as ViewGroup.MarginLayoutParams
                    featuresLp.topMargin = itemMargin
                    activity.binding.features.layoutParams = featuresLp
                    val buttonLp = activity.binding.btnSubscribe.layoutParams as ViewGroup.MarginLayoutParams
                    buttonLp.topMargin = itemMargin
                    activity.binding.btnSubscribe.layoutParams = buttonLp
                } else {
                    // The title gap is 3.75% of the full display height, capped at 14dp. With an
                    // 800-pixel display and dpToPx(14) = 14, it is min(30, 14) = 14.
                    val titleMargin = Math.min(Resources.getSystem().displayMetrics.heightPixels * 0.0375f, DimenUtils2.dpToPx(14.0f).toFloat())
                    val baseMargin = DimenUtils2.dpToPx(24.0f).toFloat()
                    // The free height left after the title gap is shared among three added gaps on
                    // top of 24dp. Continuing the example, 24 + (70 - 14) / 3 ≈ 42.67. The max
                    // keeps every gap at 24dp or more.
                    val itemMarginF = baseMargin + Math.max(0.0f, (availableHeight - titleMargin) / 3.0f)
                    val titleLp = activity.binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                    titleLp.topMargin = titleMargin.toInt()
                    activity.binding.tvTitle.layoutParams = titleLp
                    val primaryLp = activity.binding.optionPrimary.layoutParams as ViewGroup.MarginLayoutParams
                    // Truncation turns 42.67 into 42. Both option rows get this margin, whichever
                    // one is visible.
                    val itemMargin = itemMarginF.toInt()
                    primaryLp.topMargin = itemMargin
                    activity.binding.optionPrimary.layoutParams = primaryLp
                    val secondaryLp = activity.binding.optionSecondary.layoutParams as ViewGroup.MarginLayoutParams
                    secondaryLp.topMargin = itemMargin
                    activity.binding.optionSecondary.layoutParams = secondaryLp
                    val featuresLp = activity.binding.features.layoutParams as ViewGroup.MarginLayoutParams
                    featuresLp.topMargin = itemMargin
                    activity.binding.features.layoutParams = featuresLp
                    val buttonLp = activity.binding.btnSubscribe.layoutParams as ViewGroup.MarginLayoutParams
                    buttonLp.topMargin = itemMargin
                    activity.binding.btnSubscribe.layoutParams = buttonLp
                }
            }
        }
    }
}
