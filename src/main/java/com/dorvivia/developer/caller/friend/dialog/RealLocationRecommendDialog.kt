/*
 * Shows a dialog with a single confirm control and logs a display event labelled by where it was
 * opened from. onCreate picks the label from the host activity and, on a contact detail screen,
 * from the starter class name passed in the arguments. onCreateView inflates the binding that
 * onViewCreated then uses to attach a ViewBindingAction to the confirm text.
 */
package com.dorvivia.developer.caller.friend.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvivia.caller.id.phone.number.location.databinding.DialogRealLocationRecommendBinding
import com.dorvivia.developer.caller.dialog.base.BaseDialogFragment
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity
import com.dorvivia.developer.caller.ui.contact.ContactActivity
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.ViewBindingAction
import com.dorvivia.developer.ui.view.ViewUtils

class RealLocationRecommendDialog : BaseDialogFragment() {
    lateinit var mBinding: DialogRealLocationRecommendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        // Only these two host types log anything: in any other activity, or when the fragment has
        // no activity yet, no display event is sent.
        when {
            activity is NumberLocationActivity -> Analytics.logEventWithLabel(
                "realtime_locator_notice_dialog_display",
                "number_location_notice_dialog",
            )

            activity is ContactDetailActivity -> {
                // The starter is compared with fully qualified class names, so KEY_ARG_STARTER
                // must hold a Class.name value. If it holds CallLogActivity::class.java.name, the
                // label is calllog_notice_dialog. If the arguments are missing or hold any other
                // string, nothing is logged.
                when (arguments?.getString("KEY_ARG_STARTER")) {
                    ContactActivity::class.java.name -> {
                        Analytics.logEventWithLabel(
                            "realtime_locator_notice_dialog_display",
                            "contact_notice_dialog"
                        )
                    }

                    CallLogActivity::class.java.name -> {
                        Analytics.logEventWithLabel(
                            "realtime_locator_notice_dialog_display",
                            "calllog_notice_dialog"
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogRealLocationRecommendBinding.inflate(inflater, container, false)
        .also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is ready here because onCreateView assigned it before this callback runs.
        ViewUtils.setClickListener(mBinding.tvConfirm, ViewBindingAction(this, 13))
    }
}
