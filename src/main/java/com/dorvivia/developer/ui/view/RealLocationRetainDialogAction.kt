/*
 * Runs one of three button actions for the retention dialog, chosen by the type given at
 * construction: 0 exits through the host activity, 1 opens the tutorial and any other value opens
 * the share-code screen. Every branch dismisses the dialog with state loss allowed and logs a
 * click event labelled with the choice.
 */
package com.dorvivia.developer.ui.view

import android.content.Intent
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import com.dorvivia.developer.caller.friend.ShareCodeActivity
import com.dorvivia.developer.caller.friend.dialog.RealLocationRetainDialog
import com.dorvivia.developer.caller.tutorial.TutorialActivity

class RealLocationRetainDialogAction(
    private val dialog: RealLocationRetainDialog, type: Int
) : () -> Unit {
    private val type = type
    override fun invoke() {
        when (type) {

            0 -> {
                dialog.dismissAllowingStateLoss()

                (when {
                    // The host is the parent fragment if it is a ReservedTag, otherwise the
                    // activity; if neither is, the !! throws, and the cast requires that host to
                    // be a RealTimeLocatorActivity.
                    dialog.parentFragment is ReservedTag -> dialog.parentFragment as ReservedTag
                    dialog.activity is ReservedTag -> dialog.activity as ReservedTag
                    else -> null
                }!! as RealTimeLocatorActivity).exitAfterRetainDialog(
                    dialog
                )

                Analytics.logEventWithLabel(
                    "realtime_locator_retention_dialog_click", "exit"
                )
            }

            1 -> {
                // The intent is built before dismissing, so requireActivity runs while the dialog
                // still has its host.
                dialog.startActivity(
                    Intent(
                        dialog.requireActivity(),
                        TutorialActivity::class.java
                    ).apply {
                        // An existing tutorial activity at the top of the stack is reused instead
                        // of a second copy being started.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    })
                dialog.dismissAllowingStateLoss()

                Analytics.logEventWithLabel(
                    "realtime_locator_retention_dialog_click",
                    "tutorials"
                )
                Analytics.logEventWithLabel(
                    "realtime_locator_tutorials_page_display",
                    "retention_dialog"
                )
            }

            else -> {
                dialog.startActivity(
                    Intent(
                        dialog.requireActivity(),
                        ShareCodeActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    })
                dialog.dismissAllowingStateLoss()

                Analytics.logEventWithLabel(
                    "realtime_locator_retention_dialog_click",
                    "invite"
                )
            }
        }
    }
}
