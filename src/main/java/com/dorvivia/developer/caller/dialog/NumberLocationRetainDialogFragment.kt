/*
 * Shows a retain dialog for the number locator with exit, have-a-look and close buttons, wired to
 * RetainDialogClickListener with index 0, 1 and 2. onCreateDialog builds a plain Dialog with a
 * transparent window that ignores outside touches. onCreateView then inflates the layout, and
 * onViewCreated sizes its root to a share of the screen width. The listener field is set from
 * outside, and cancelling logs a close event only while that field is non-null.
 */
package com.dorvivia.developer.caller.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorvivia.caller.id.phone.number.location.databinding.DialogNumberLocationRetainBinding
import com.dorvivia.developer.ui.view.ActionHandler
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.DimenUtils
import com.dorvivia.developer.ui.view.RetainDialogClickListener

class NumberLocationRetainDialogFragment : DialogFragment() {

    lateinit var mBinding: DialogNumberLocationRetainBinding

    var listener: ActionHandler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return DialogNumberLocationRetainBinding.inflate(inflater, container, false).let {
            mBinding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a 1080-pixel-wide screen this passes 830.52 to
        // DimenUtils.originalPxValueWithFactorSuspend, and the result becomes the root width.
        updateDialogWidth(0.769F)

        mBinding.nlrExit.setOnClickListener(RetainDialogClickListener(this, 0))
        mBinding.nlrHaveALook.setOnClickListener(RetainDialogClickListener(this, 1))
        mBinding.nlrClose.setOnClickListener(RetainDialogClickListener(this, 2))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        listener?.also {
            Analytics.logEventWithLabel("locator_retain_dialog_click", "close")
        }
    }

    private fun updateDialogWidth(factor: Float) {
        // The root's own layoutParams object is changed and then assigned back, and that
        // assignment is what applies the new width to the view.
        val layoutParams = mBinding.root.layoutParams
        layoutParams.width = DimenUtils.originalPxValueWithFactorSuspend(
            resources.displayMetrics.widthPixels * factor
        )
        mBinding.root.layoutParams = layoutParams
    }

}
