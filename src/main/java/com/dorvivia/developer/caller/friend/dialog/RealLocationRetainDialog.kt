/*
 * Shows a bottom sheet that logs a display event when created and logs a close click when
 * cancelled. Its exit, tutorial and invite buttons are handled by RealLocationRetainDialogAction.
 * The binding inflated in onCreateView is used in onViewCreated to attach those three handlers.
 */
package com.dorvivia.developer.caller.friend.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvivia.caller.id.phone.number.location.databinding.DialogRealLocationRetainBinding
import com.dorvivia.developer.caller.dialog.base.BaseBottomSheetDialogFragment
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.RealLocationRetainDialogAction
import com.dorvivia.developer.ui.view.ViewUtils

class RealLocationRetainDialog : BaseBottomSheetDialogFragment() {
    lateinit var mBinding: DialogRealLocationRetainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again when the fragment is recreated, for example after a configuration
        // change, so this event can be logged more than once for one dialog on screen.
        Analytics.logEvent("realtime_locator_retention_dialog_display")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogRealLocationRetainBinding.inflate(inflater, container, false)
        .also { mBinding = it }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both flags belong to the base class and are set once the view exists, before any button
        // handler is attached.
        hideable = false
        cancelableOnTouchOutside = true

        // the second argument selects which button's action runs
        ViewUtils.setClickListener(mBinding.btnExitDrlr, RealLocationRetainDialogAction(this, 0))
        ViewUtils.setClickListener(mBinding.btnTutorialDrlr, RealLocationRetainDialogAction(this, 1))
        ViewUtils.setClickListener(mBinding.btnInviteDrlr, RealLocationRetainDialogAction(this, 2))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Analytics.logEventWithLabel(
            "realtime_locator_retention_dialog_click",
            "close_dialog",
        )
    }
}
