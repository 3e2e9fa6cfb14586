/*
 * Shows a one-button acknowledgement dialog after feedback is sent and logs a display event once
 * its view exists. It uses the same width share as the satisfaction dialog but fills the full
 * screen height.
 */
package com.dorvivia.developer.caller.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorvivia.caller.id.phone.number.location.databinding.FragmentDialogThanksFeedbackBinding
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.DimenUtils

class ThanksFeedbackDialogFragment : DialogFragment() {
    lateinit var mBinding: FragmentDialogThanksFeedbackBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDialogThanksFeedbackBinding.inflate(inflater, container, false).also {
            mBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            window?.apply {
                // Touches outside do not close it; back-key handling stays at the DialogFragment
                // default, so the button is the only touch that closes it.
                setCanceledOnTouchOutside(false)
                setBackgroundDrawableResource(android.R.color.transparent)
                val lp = attributes
                lp.width = DimenUtils.roundFloatToInt(resources.displayMetrics.widthPixels
                    .times(0.787f))
                // The height fills the screen while the width stays at 0.787 of it, for example
                // 849.96 px on a 1080 px display before DimenUtils.roundFloatToInt.
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                attributes = lp
            }
        }
        mBinding.btnFeedbackSuccess.setOnClickListener {
            // Allowing state loss lets the tap dismiss the dialog even after the host activity has
            // saved its state.
            dismissAllowingStateLoss()
        }
        Analytics.logEvent("feedback_success_dialog_display")
    }

}
