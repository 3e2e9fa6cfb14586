/*
 * Base class for centered dialogs whose width is a share of the screen width, with the same
 * show-once guard as the bottom-sheet base. On every start, onStart applies a transparent
 * background, centered gravity, a width from widthRatio and a wrapped height, and turns off
 * outside-touch cancel. onDismiss resets showing so a later show can go ahead.
 */
package com.dorvivia.developer.caller.dialog.base

import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorvivia.developer.ui.view.DimenUtils

open class BaseDialogFragment : DialogFragment() {
    // set while a show request is pending, cleared on dismiss
    var showing = false
    /**
     * Fraction of the screen width; on a 1080 px display, 1080 × 0.77 = 831.6, which is passed as
     * a double to DimenUtils.roundToInt. It must be set before onStart to take effect.
     */
    var widthRatio = 0.77f

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    final override fun onStart() {
        super.onStart()
        // requireDialog and the non-null assertion both throw if there is no dialog or window at
        // this point.
        val window = requireDialog().window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = DimenUtils.roundToInt(requireContext().resources.displayMetrics
            .widthPixels.times(widthRatio).toDouble())
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        requireDialog().setCanceledOnTouchOutside(false)
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // Unlike the bottom-sheet base, the flag is tested before the tag lookup; either check on
        // its own is enough to skip the request.
        if (showing) return
        if (manager.findFragmentByTag(tag) != null) return
        showing = true
        super.show(manager, tag)
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        if (showing) return
        if (manager.findFragmentByTag(tag) != null) return
        showing = true
        super.showNow(manager, tag)
    }

    /**
     * Only the flag guards this overload, and 0 is returned instead of a back-stack id when the
     * request is skipped.
     */
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (showing) return 0
        showing = true
        return super.show(transaction, tag)
    }
}
