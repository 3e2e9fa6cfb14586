package com.dorvivia.developer.ui.view

import android.content.res.Resources
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity

class SubsFreeTrialLayoutListener (
    private val activity: SubsFreeTrialActivity,
    private val binding: SubsFreeTrialBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs on every layout pass until the content is shorter than the reference view, then adjusts
     * once.
     */
    override fun onGlobalLayout() {
        if (activity.viewBinding.referenceView.height > activity.viewBinding.contentLayout.height) {
            // Example: on a 740dp-tall screen the margin is 100dp * 0.1 + 20dp, so 30dp converted
            // to pixels.
            val margin = (Resources.getSystem().displayMetrics.heightPixels - ListUtils.dpToPx(640.0f)) * 0.1f + ListUtils.dpToPx(20.0f)
            val topMargin = margin.toInt()
            val firstSpacedView = activity.viewBinding.firstSpacedView
            val firstParams = activity.viewBinding.firstSpacedView.layoutParams as ConstraintLayout.LayoutParams
            firstParams.topMargin = topMargin
            firstSpacedView.layoutParams = firstParams
            val secondSpacedView = activity.viewBinding.secondSpacedView
            val secondParams = activity.viewBinding.secondSpacedView.layoutParams as ConstraintLayout.LayoutParams
            secondParams.topMargin = topMargin
            secondSpacedView.layoutParams = secondParams
            // Stretch the content to the reference height and release the top constraint of the detached view
            val contentParams = activity.viewBinding.contentLayout.layoutParams
            // The content ends up 20dp shorter than the reference view, while its minimum height
            // is the full reference height.
            contentParams.height = activity.viewBinding.referenceView.height - ListUtils.dpToPx(20.0f)
            activity.viewBinding.contentLayout.layoutParams = contentParams
            activity.viewBinding.contentLayout.setMinHeight(activity.viewBinding.referenceView.height)
            val set = ConstraintSet()
            set.clone(activity.viewBinding.contentLayout)
            // Clearing the top constraint lets the detached view stop being pulled down by the
            // stretched content.
            set.clear(activity.viewBinding.detachedView.id, ConstraintSet.TOP)
            set.applyTo(activity.viewBinding.contentLayout)
            // Removing the listener keeps the layout change from being applied again on later
            // passes.
            activity.viewBinding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(binding.listener as ViewTreeObserver.OnGlobalLayoutListener)
        }
    }

}
