/*
 * A global layout listener for the free-trial screen that acts only on a layout pass where the
 * reference view is taller than the content layout. On that pass it gives two views a top margin
 * scaled to the screen height, stretches the content layout and clears the detached view's top
 * constraint. It then removes the listener held in the shared ref, so the adjustment runs once.
 */
package com.dorvivia.developer.ui.view

import android.content.res.Resources
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.jvm.internal.Ref
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity

class SubsFreeTrialLayoutListener (
    private val activity: SubsFreeTrialActivity,
    private val binding: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (activity.binding.referenceView.height > activity.binding.contentLayout.height) {
            // The margin is 10% of the screen height above dpToPx(640), plus dpToPx(20); with
            // those returning 1920 and 60, a 2400 px screen gives (2400 − 1920) × 0.1 + 60 = 108
            // px.
            val margin = (Resources.getSystem().displayMetrics.heightPixels - DimenUtils2.dpToPx(640.0f)) * 0.1f + DimenUtils2.dpToPx(20.0f)
            val topMargin = margin.toInt()
            val firstSpacedView = activity.binding.firstSpacedView
            val firstParams = activity.binding.firstSpacedView.layoutParams as ConstraintLayout.LayoutParams
            firstParams.topMargin = topMargin
            // Assigning the params back makes the new margin take effect.
            firstSpacedView.layoutParams = firstParams
            val secondSpacedView = activity.binding.secondSpacedView
            val secondParams = activity.binding.secondSpacedView.layoutParams as ConstraintLayout.LayoutParams
            secondParams.topMargin = topMargin
            secondSpacedView.layoutParams = secondParams
            // Stretch the content to the reference height and release the top constraint of the detached view
            val contentParams = activity.binding.contentLayout.layoutParams
            contentParams.height = activity.binding.referenceView.height - DimenUtils2.dpToPx(20.0f)
            activity.binding.contentLayout.layoutParams = contentParams
            activity.binding.contentLayout.setMinHeight(activity.binding.referenceView.height)
            val set = ConstraintSet()
            set.clone(activity.binding.contentLayout)
            // Clearing TOP leaves the detached view placed by its remaining constraints.
            set.clear(activity.binding.detachedView.id, ConstraintSet.TOP)
            set.applyTo(activity.binding.contentLayout)
            // Without this removal, the adjustments would rerun on later layout passes.
            activity.binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(binding.element)
        }
    }

}
