/*
 * Adds a show-once guard to bottom-sheet dialogs and applies transparency, hideability and the
 * outside-touch setting when the dialog starts. Every show path sets showing before delegating,
 * and onDismiss clears it, so a second request made before the first dismiss is ignored.
 * Subclasses must set hideable and cancelableOnTouchOutside before onStart runs, because onStart
 * reads them and the lifecycle overrides are final.
 */
package com.dorvivia.developer.caller.dialog.base

import android.content.DialogInterface
import android.graphics.Color
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorvivia.caller.id.phone.number.location.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {
    // set while a show request is pending, cleared on dismiss
    var showing = false
    /**
     * Read in onStart; it defaults to false, so outside taps leave the sheet open.
     */
    var cancelableOnTouchOutside: Boolean = false
    var hideable: Boolean = true

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    final override fun onStart() {
        super.onStart()
        val dialog: BottomSheetDialog = requireDialog() as BottomSheetDialog
        val window = dialog.window

        if (window != null) {
            // design_bottom_sheet is the Material library's container for the sheet content; if it
            // is not found, neither hideable nor the outside-touch setting is applied.
            val bottomSheet = window.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // With hideable set to false, dragging the sheet down cannot hide it.
                behavior.isHideable = hideable
                dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside)
            }
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // If a fragment is already registered under this tag, the request is skipped even when
        // showing is false.
        if (manager.findFragmentByTag(tag) != null) return
        if (showing) return
        showing = true
        super.show(manager, tag)
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) != null) return
        if (showing) return
        showing = true
        super.showNow(manager, tag)
    }

    /**
     * This overload checks only the flag, not the tag, and returns 0 instead of a back-stack id
     * when it skips the request.
     */
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (showing) return 0
        showing = true
        return super.show(transaction, tag)
    }
}
