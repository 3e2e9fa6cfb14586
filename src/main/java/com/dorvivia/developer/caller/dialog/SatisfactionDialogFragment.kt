/*
 * Shows a modal yes/no satisfaction prompt and passes the chosen answer to the host activity
 * through SatisfactionDialogListener. It logs analytics events when it is displayed and when it is
 * cancelled. onAttach rejects a host that does not implement the listener. onCreateView inflates
 * the binding, and onViewCreated then sizes the window and wires both buttons, so mBinding is
 * usable only after onCreateView.
 */
package com.dorvivia.developer.caller.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorvivia.caller.id.phone.number.location.databinding.FragmentDialogSatisfactionBinding
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.DimenUtils
import com.dorvivia.developer.ui.view.SatisfactionDialogListener

class SatisfactionDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentDialogSatisfactionBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here at attach time is what lets the click handlers below expect the activity to
        // be a listener.
        if (context !is SatisfactionDialogListener) {
            throw IllegalStateException("Activity attached must implements interface SatisfactionDialogListener")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Outside touches are turned off in onViewCreated, so a cancel reaching here comes from
        // the back key or a direct cancel() call, which is why it is logged as "back".
        Analytics.logEventWithLabel("satisfied_dialog_click", "back")
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDialogSatisfactionBinding.inflate(inflater, container, false).also {
            mBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            window?.apply {
                setCanceledOnTouchOutside(false)
                setBackgroundDrawableResource(android.R.color.transparent)
                val lp = attributes
                // The width is a fixed share of the screen width: on a 1080 px wide display, 1080
                // × 0.787 = 849.96, which DimenUtils.roundFloatToInt then turns into whole pixels.
                lp.width = DimenUtils.roundFloatToInt(resources.displayMetrics.widthPixels
                    .times(0.787f))
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = lp
            }
        }
        mBinding.btnPositiveSD.setOnClickListener {
            (activity as? SatisfactionDialogListener)?.onPositiveButtonClicked()
            // dismissAllowingStateLoss lets the tap close the dialog even after the activity has
            // saved its state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        mBinding.btnNegativeSD.setOnClickListener {
            (activity as? SatisfactionDialogListener)?.showConfirmFeedbackDialog()
            dismissAllowingStateLoss()
        }
        Analytics.logEvent("satisfied_dialog_display")
    }
}
