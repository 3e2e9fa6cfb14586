package com.dorvivia.developer.ui.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity

/**
 * Work the free-trial page posts once its views are laid out: kind 0 (posted to the button bar)
 * keeps the page's last lines clear of the button bar; kind 1 (posted to the root) starts the
 * subscribe button's pulse, kept on the page, which cancels it when destroyed.
 */
class SubsFreeTrialRunnable(
    private val activity: SubsFreeTrialActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val binding = activity.binding
        when (kind) {
            0 -> {
                val content = binding.content
                // Posted after layout, so layoutButton.height is already measured. A 180 px bar
                // gives the content 180 px of bottom padding; the other sides keep their padding.
                content.setPadding(
                    content.paddingLeft,
                    content.paddingTop,
                    content.paddingRight,
                    binding.layoutButton.height
                )
            }

            else -> {
                // Any kind but 0 lands here. The button shrinks to 94 % and back once per second.
                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    binding.btnSubscribe,
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.94f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.94f, 1.0f)
                )
                animator.duration = 1000L
                // The pulse repeats until cancelled, so the page must keep the animator to stop
                // it.
                animator.repeatCount = ValueAnimator.INFINITE
                activity.animator = animator
                animator.start()
            }
        }
    }
}
