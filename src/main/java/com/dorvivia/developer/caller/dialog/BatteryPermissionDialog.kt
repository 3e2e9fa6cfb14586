/*
 * Shows a battery optimization prompt as a BaseDialogFragment. Its close button and its positive
 * button both use DialogClickListener3, with index 0 for close and 1 for positive. The dialog logs
 * a display event when it is created and a close label when it is cancelled. mBinding is set in
 * onCreateView, so the click wiring in onViewCreated depends on that call order.
 */
package com.dorvivia.developer.caller.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvivia.caller.id.phone.number.location.databinding.DialogBatteryPermissionBinding
import com.dorvivia.developer.caller.dialog.base.BaseDialogFragment
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.MarkerInterface2
import com.dorvivia.developer.ui.view.DialogClickListener3
import com.dorvivia.developer.ui.view.ViewUtils

class BatteryPermissionDialog : BaseDialogFragment() {

    /**
     * This is assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var mBinding: DialogBatteryPermissionBinding

    // Resolves the listener from the parent fragment first, then from the host activity.
    fun getListener(): MarkerInterface2? {
        return when {
            parentFragment is MarkerInterface2 -> parentFragment as MarkerInterface2
            activity is MarkerInterface2 -> activity as MarkerInterface2
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogBatteryPermissionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons share one listener class, and only the second argument separates them.
        ViewUtils.setClickListener(mBinding.btnCloseDbp, DialogClickListener3(this, 0))
        ViewUtils.setClickListener(mBinding.btnPositiveDbp, DialogClickListener3(this, 1))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        getListener()

        Analytics.logEventWithLabel("battery_optimization_dialog_click", "close")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, so a dialog that is recreated after a configuration change
        // logs the display event again.
        Analytics.logEvent("battery_optimization_dialog_display")
    }

}
