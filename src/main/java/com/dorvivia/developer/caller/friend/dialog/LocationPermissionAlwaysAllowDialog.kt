/*
 * Shows a dialog asking for location permission, logs a display event when the fragment is
 * created, and attaches AlwaysAllowDialogAction handlers to its close and allow buttons.
 * onCreateView inflates the binding that onViewCreated then reads, so that order must hold. When
 * the dialog is cancelled, findListener looks for a Marker3 host. If one is found, that host is
 * asked for the location permission group, and a close click is logged either way.
 */
package com.dorvivia.developer.caller.friend.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvivia.caller.id.phone.number.location.databinding.DialogLocationPermissionAlwaysAllowBinding
import com.dorvivia.developer.caller.dialog.base.BaseDialogFragment
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.AlwaysAllowDialogAction
import com.dorvivia.developer.ui.view.Marker3
import com.dorvivia.developer.ui.view.PermissionGroup
import com.dorvivia.developer.ui.view.ViewCallbackAdapter
import com.dorvivia.developer.ui.view.ViewUtils

class LocationPermissionAlwaysAllowDialog : BaseDialogFragment() {
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogLocationPermissionAlwaysAllowBinding

    companion object {
        /**
         * Declared in the companion object, so one value is shared by every instance of this
         * dialog.
         */
        var shown: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("allow_all_the_time_dialog_display")
    }

    fun findListener(): Marker3? {
        // The parent fragment is checked before the activity, so if both implement Marker3 the
        // parent fragment is returned; null means neither does.
        return if (this.parentFragment is Marker3) {
            this.parentFragment as Marker3
        } else if (this.activity is Marker3) {
            this.activity as Marker3
        } else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DialogLocationPermissionAlwaysAllowBinding.inflate(inflater, container, false)
            .also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the second argument selects which button's action runs
        ViewUtils.setClickListener(
            mBinding.btnCloseDlpaa,
            AlwaysAllowDialogAction(this, 0)
        )
        ViewUtils.setClickListener(
            mBinding.btnAllowDlpaa,
            AlwaysAllowDialogAction(this, 1)
        )
    }

    /**
     * Runs when the dialog is cancelled, for example by the back button, but not when it is
     * dismissed from code; the close event below is logged whether or not a listener was found.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val listener = findListener()
        if (listener != null) {
            // requestPermissions is reached through the RealTimeLocatorActivity type, so the found
            // listener is cast to it before the call.
            val activity = listener as RealTimeLocatorActivity
            activity.requestPermissions(PermissionGroup.LOCATION, false, ViewCallbackAdapter(activity, 21))
        }
        Analytics.logEventWithLabel(
            "allow_all_the_time_dialog_click",
            "close"
        )
    }
}
