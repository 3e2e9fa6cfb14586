/*
 * Runs one of a fixed set of numbered actions against a single target object. ViewBindingAction
 * keeps the target and an integer id, and each call to invoke picks one branch by that id. Most
 * branches cast the target to a specific screen, dialog, row holder or view model. They then
 * either build that screen's view binding or handle a click by logging analytics, showing a dialog
 * or starting an activity. The result's type depends on the id: a binding, an iterator, the target
 * itself, Unit or null. The caller must cast it to match the id it passed.
 */
package com.dorvivia.developer.ui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActEnterCodeBinding
import com.dorvivia.caller.id.phone.number.location.databinding.ActExitBinding
import com.dorvivia.caller.id.phone.number.location.databinding.ActShareInvitationBinding
import com.dorvivia.caller.id.phone.number.location.databinding.ActSignInBinding
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityFeedbackBinding
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityNumberSearchHistoryBinding
import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySubsFreeTrailBinding
import com.dorvivia.caller.id.phone.number.location.databinding.DialogDeleteFriendBinding
import com.dorvivia.caller.id.phone.number.location.databinding.DialogFreeTrialRetentionBinding
import com.dorvivia.caller.id.phone.number.location.databinding.DialogRemarkBinding
import com.dorvivia.caller.id.phone.number.location.databinding.NativeAdSmallBinding
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.friend.EnterCodeActivity
import com.dorvivia.developer.caller.friend.ShareCodeActivity
import com.dorvivia.developer.caller.friend.SignInActivity
import com.dorvivia.developer.caller.friend.dialog.RealLocationRecommendDialog
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity
import com.dorvivia.developer.caller.ui.activity.NewExitActivity
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity
import com.dorvivia.developer.caller.ui.activity.SettingActivity
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity
import com.dorvivia.developer.caller.ui.contact.ContactActivity
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity
import com.dorvivia.developer.caller.ui.language.LanguageActivity
import com.dorvivia.developer.caller.ui.language.LanguageItemViewHolder
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity
import com.dorvivia.developer.caller.ui.subscribe.dialog.SubsFreeTrialRetentionDialog
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel
import com.dorvivia.developer.caller.ui.view.TitleBar
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

/**
 * Implements the Kotlin function type () -> Any?, so an instance can be passed wherever a
 * no-argument lambda is expected. target is typed Any and is cast inside the branch, so pairing an
 * id with an object of the wrong class fails with ClassCastException when invoked, not when
 * constructed.
 */
class ViewBindingAction(val target: Any, val actionId: Int) : () -> Any? {

    /**
     * Every branch returns from inside the when, so nothing runs after it. In each branch that
     * casts, the cast comes first, so a mismatched target throws before anything is logged, shown
     * or inflated.
     */
    override fun invoke(): Any? {
        // Each listed id has its own branch. Any other value, including a negative one, falls
        // to the `else` branch.
        when (actionId) {
            1 -> {
                val target = target as Array<*>
                // A non-array target throws ClassCastException. Each call returns a fresh
                // iterator, and for an empty array hasNext is false at once.
                return target.iterator()
            }

            3 -> {
                // Handles the notice tap on the contact detail screen: starts a background
                // observable, swaps the notice icon, opens the recommendation dialog and logs the
                // click, in that order.
                val activity = target as ContactDetailActivity
                // The Disposable from subscribe is added to the activity's subscriptions, so it is
                // held with the screen's other subscriptions. Items go to an empty consumer, and
                // only errors reach the handler for ServiceKeys.MAIN.
                activity.subscriptions.add(
                    Observable.create(ContactDetailAdListener(activity)).subscribeOn(RequestMode.BACKGROUND)
                        .subscribe(Functions.emptyConsumer(), ErrorHandler.handlerFor(ServiceKeys.MAIN))
                )

                activity.binding.ivNotice.setImageResource(R.drawable.ic_search_result_tip_no_warming)

                val realLocationRecommendDialog = RealLocationRecommendDialog()
                val args = Bundle()
                // KEY_ARG_STARTER records which list opened the detail screen: CallLogActivity's
                // class name when fromCallLog is true, ContactActivity's otherwise. The id 13
                // branch reads this key back to choose its analytics label.
                args.putString(
                    "KEY_ARG_STARTER",
                    if (activity.fromCallLog) CallLogActivity::class.java.name else ContactActivity::class.java.name
                )
                realLocationRecommendDialog.arguments = args
                // Shown through the activity's supportFragmentManager under the tag
                // RealLocationRecommendDialog, after the arguments are set, so the dialog can read
                // them once created.
                realLocationRecommendDialog.show(activity.supportFragmentManager, "RealLocationRecommendDialog")

                Analytics.logEventWithLabel(
                    "contacts_detail_page_click",
                    "notice"
                )
                // This branch returns null rather than Unit.
                return null
            }

            4 -> {
                // Builds the delete-friend dialog binding by hand from the dialog's own inflater.
                val target = (target as AppDialog).layoutInflater

                // A null parent with attachToRoot false returns the layout's own top view,
                // unattached. Placing it in the dialog is left to whoever uses the binding.
                val root = target.inflate(R.layout.dialog_delete_friend, null, false)

                // Lookups run in order, so the first missing id is the one reported. The
                // NullPointerException message is "Missing required view with ID: " followed by
                // the resource name of that id.
                return view_bg_edit@ run {
                    val bgEdit: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.bg_edit) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bg_edit)))
                    ))
                    val tvCancel: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.tv_cancel) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_cancel)))
                    ))
                    val tvSure: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.tv_sure) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_sure)))
                    ))
                    val tvTitle: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.tv_title) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_title)))
                    ))

                    // The root cast requires the layout's top element to be a ConstraintLayout.
                    // Only tvCancel and tvSure go into the binding, but all four ids must exist
                    // for the block to get this far.
                    DialogDeleteFriendBinding(root as ConstraintLayout, tvCancel, tvSure)
                }
            }

            6 -> {
                val target = (target as EnterCodeActivity).layoutInflater

                // The generated single-argument inflate uses the activity's inflater and no parent
                // view.
                return ActEnterCodeBinding.inflate(target)
            }

            7 -> {
                val target = (target as FeedbackActivity).layoutInflater

                // Same pattern as the id 6 branch, for the feedback screen's generated binding.
                return ActivityFeedbackBinding.inflate(target)
            }

            10 -> {
                val target = target as LanguageItemViewHolder
                // Acts only when the row's context implements LanguageListener. Otherwise
                // nothing changes and Unit is still returned.
                if (target.binding.root.context is LanguageListener) {
                    val listener = target.binding.root.context as LanguageListener
                    // Precondition: the row must still be bound, because this position indexes
                    // languages directly. For example, position 2 selects the third entry's value.
                    val position = target.bindingAdapterPosition
                    // The listener is further cast to LanguageActivity to reach its languages
                    // list. A context that implements LanguageListener but is another class throws
                    // ClassCastException here.
                    val activity = listener as LanguageActivity
                    // languages must be non-null at this point, or the !! throws
                    // NullPointerException.
                    val selected = activity.languages!![position].value
                    // This branch only publishes the chosen value through
                    // LocaleUtils.selectedLanguage; it does not apply the locale itself.
                    LocaleUtils.selectedLanguage.setValue(selected)
                }

                return Unit
            }

            11 -> {
                // Builds the exit screen binding by hand from the activity's inflater.
                val target = (target as NewExitActivity).layoutInflater

                val root = target.inflate(R.layout.act_exit, null, false)

                // These vals are declared before the run block and assigned once inside it. Kotlin
                // allows this because run is inline and calls its block exactly once, and it
                // checks that every val is set before the binding is built.
                val banner: FrameLayout
                val ivBack: AppCompatImageView
                val ivTop: AppCompatImageView
                val nativeAd: NativeAdSmallBinding
                val tvCancel: AppCompatTextView
                val tvDes: AppCompatTextView
                val tvSure: AppCompatTextView

                // Lookups run top to bottom, and the first missing id throws a
                // NullPointerException naming that resource.
                return binding@ run {
                    banner = ViewBindings.findChildViewById(root, R.id.banner) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.banner)))
                    ))
                    val clTitle: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.cl_title) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cl_title)))
                    ))
                    ivBack = ViewBindings.findChildViewById(root, R.id.iv_back) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_back)))
                    ))
                    ivTop = ViewBindings.findChildViewById(root, R.id.iv_top) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_top)))
                    ))
                    // native_ad is an included layout. Its root is found first and then wrapped by
                    // NativeAdSmallBinding.bind, which checks that layout's own children in turn.
                    nativeAd = NativeAdSmallBinding.bind(ViewBindings.findChildViewById(root, R.id.native_ad) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.native_ad)))
                    )))
                    tvCancel = ViewBindings.findChildViewById(root, R.id.tv_cancel) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_cancel)))
                    ))
                    tvDes = ViewBindings.findChildViewById(root, R.id.tv_des) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_des)))
                    ))
                    tvSure = ViewBindings.findChildViewById(root, R.id.tv_sure) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_sure)))
                    ))
                    val tvTitle: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.tv_title) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_title)))
                    ))

                    // Seven child views go into the binding along with the root. cl_title and
                    // tv_title are only checked for presence.
                    ActExitBinding(root as ConstraintLayout, banner, ivBack, ivTop, nativeAd, tvCancel, tvDes, tvSure)
                }
            }

            12 -> {
                val target = (target as NumberSearchHistoryActivity).layoutInflater

                // Same pattern as the id 6 branch, for the number search history screen.
                return ActivityNumberSearchHistoryBinding.inflate(target)
            }

            13 -> {
                // Handles the confirm action of the recommendation dialog: queues work, logs the
                // screen it was opened from, then closes it.
                val target = target as RealLocationRecommendDialog
                // Hands a TaskRunner2 built from the dialog to MyApp's shared executor before any
                // analytics or dismissal happen.
                MyApp.getSharedExecutor().execute(TaskRunner2(target, 20))
                // target.activity is the hosting activity and can be null once the dialog is
                // detached. Null matches neither is check, so no event is logged then.
                val starter = target.activity
                // From the number location screen, both events carry the label
                // number_location_notice_dialog.
                if (starter is NumberLocationActivity) {
                    Analytics.logEventWithLabel(
                        "realtime_locator_notice_dialog_click",
                        "number_location_notice_dialog"
                    )
                    Analytics.logEventWithLabel(
                        "realtime_locator_entrance",
                        "number_location_notice_dialog"
                    )
                } else if (starter is ContactDetailActivity) {
                    // Reads the starter class name stored by the id 3 branch. A missing bundle or
                    // key gives null, which matches neither name, so nothing is logged. If opened
                    // from the call log, both events carry calllog_notice_dialog.
                    val label = target.arguments?.getString("KEY_ARG_STARTER")
                    if (label == ContactActivity::class.java.name) {
                        Analytics.logEventWithLabel(
                            "realtime_locator_notice_dialog_click",
                            "contact_notice_dialog"
                        )
                        Analytics.logEventWithLabel(
                            "realtime_locator_entrance",
                            "contact_notice_dialog"
                        )
                    } else if (label == CallLogActivity::class.java.name) {
                        Analytics.logEventWithLabel(
                            "realtime_locator_notice_dialog_click",
                            "calllog_notice_dialog"
                        )
                        Analytics.logEventWithLabel(
                            "realtime_locator_entrance",
                            "calllog_notice_dialog"
                        )
                    }
                }

                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, at the cost that the dismissal may not survive a state restore.
                target.dismissAllowingStateLoss()

                return Unit
            }

            14 -> {
                // Builds the remark dialog binding by hand from the dialog's inflater.
                val target = (target as RemarkNameDialog).layoutInflater

                val root = target.inflate(R.layout.dialog_remark, null, false)

                // Same assign-once pattern as the id 11 branch. Every val here must be set inside
                // the run block before the binding is built.
                val bgEdit: View
                val et: AppCompatEditText
                val ivClear: AppCompatImageView
                val tvCancel: AppCompatTextView
                val tvSure: AppCompatTextView
                val tvTitle: AppCompatTextView

                // Lookups run in order, so the first missing id is the one named in the
                // NullPointerException.
                return binding@ run {
                    bgEdit = ViewBindings.findChildViewById(root, R.id.bg_edit) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bg_edit)))
                    ))
                    et = ViewBindings.findChildViewById(root, R.id.et) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.et)))
                    ))
                    ivClear = ViewBindings.findChildViewById(root, R.id.iv_clear) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_clear)))
                    ))
                    tvCancel = ViewBindings.findChildViewById(root, R.id.tv_cancel) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_cancel)))
                    ))
                    tvSure = ViewBindings.findChildViewById(root, R.id.tv_sure) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_sure)))
                    ))
                    tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_title)))
                    ))

                    // All six looked-up views go into the binding. bgEdit is typed as plain View,
                    // so the layout's bg_edit may be any view class.
                    DialogRemarkBinding(root as ConstraintLayout, bgEdit, et, ivClear, tvCancel, tvSure, tvTitle)
                }
            }

            15 -> {
                // Returns the target unchanged and without a cast, so any object passes through.
                return target
            }

            16 -> {
                // Handles the change-language button on the settings screen.
                val activity: Activity = target as SettingActivity

                // The button click is logged before the language screen starts, and the page
                // display event after it.
                Analytics.logEventWithLabel(
                    "settings_page_button_click",
                    "change_language"
                )
                val languageIntent = Intent(activity, LanguageActivity::class.java)
                // FLAG_ACTIVITY_SINGLE_TOP reuses the language screen when it is already at the
                // top of the task instead of stacking a second copy.
                languageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The extra is put as an explicit null String, so the INTER_AD_PLACEMENT key is
                // present but holds no value.
                languageIntent.putExtra("INTER_AD_PLACEMENT", null as String?)
                // Started with a null options bundle, so no launch options apply.
                activity.startActivity(languageIntent, null)
                Analytics.logEventWithLabel(
                    "select_language_page_display",
                    "settings_page"
                )

                // Returns null, like the id 3 branch.
                return null
            }

            17 -> {
                // Builds the share invitation screen binding by hand from the activity's inflater.
                val target = (target as ShareCodeActivity).layoutInflater

                val root = target.inflate(R.layout.act_share_invitation, null, false)

                // Assigned once inside the run block below. clTitle here is typed
                // AppCompatImageView, so the layout's cl_title must be an image view.
                val banner: FrameLayout
                val bgBottom: View
                val bgTop: View
                val clTitle: AppCompatImageView
                val nativeAd: NativeAdSmallBinding
                val rvCode: RecyclerView
                val tvCopy: AppCompatTextView
                val tvShare: AppCompatTextView

                // Lookups run in order, and the first missing id throws a NullPointerException
                // naming that resource.
                return binding@ run {
                    banner = ViewBindings.findChildViewById(root, R.id.banner) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.banner)))
                    ))
                    bgBottom = ViewBindings.findChildViewById(root, R.id.bg_bottom) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bg_bottom)))
                    ))
                    bgTop = ViewBindings.findChildViewById(root, R.id.bg_top) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bg_top)))
                    ))
                    clTitle = ViewBindings.findChildViewById(root, R.id.cl_title) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cl_title)))
                    ))
                    val ivAvatar: AppCompatImageView = ViewBindings.findChildViewById(root, R.id.iv_avatar) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_avatar)))
                    ))
                    val ivBottom: AppCompatImageView = ViewBindings.findChildViewById(root, R.id.iv_bottom) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_bottom)))
                    ))
                    val line: AppCompatImageView = ViewBindings.findChildViewById(root, R.id.line) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.line)))
                    ))
                    // Same included-layout handling as the exit screen: find native_ad's root,
                    // then bind its children.
                    nativeAd = NativeAdSmallBinding.bind(ViewBindings.findChildViewById(root, R.id.native_ad) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.native_ad)))
                    )))
                    rvCode = ViewBindings.findChildViewById(root, R.id.rv_code) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rv_code)))
                    ))
                    tvCopy = ViewBindings.findChildViewById(root, R.id.tv_copy) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_copy)))
                    ))
                    tvShare = ViewBindings.findChildViewById(root, R.id.tv_share) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_share)))
                    ))
                    val tvShareInvitation: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.tv_share_invitation) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_share_invitation)))
                    ))

                    // Eight views go into the binding along with the root. iv_avatar, iv_bottom,
                    // line and tv_share_invitation are only checked for presence.
                    ActShareInvitationBinding(root as ConstraintLayout, banner, bgBottom, bgTop, clTitle, nativeAd, rvCode, tvCopy, tvShare)
                }
            }

            18 -> {
                // Builds the sign-in binding.
                val target = (target as SignInActivity).layoutInflater

                // Same single-argument generated inflate as the id 6 branch.
                return ActSignInBinding.inflate(target)
            }

            19 -> {
                // Builds the free trial binding.
                val target = (target as SubsFreeTrialActivity).layoutInflater

                // Same single-argument generated inflate as the id 6 branch.
                return ActivitySubsFreeTrailBinding.inflate(target)
            }

            20 -> {
                // Builds the retention dialog binding.
                val target = (target as SubsFreeTrialRetentionDialog).layoutInflater

                // Uses the dialog's own layoutInflater with the same generated inflate.
                return DialogFreeTrialRetentionBinding.inflate(target)
            }

            21 -> {
                // Logs which subscription option succeeded, chosen by the view model's current
                // selectedIndex value.
                val target = target as SubsViewModel
                // Index 0 is split by discountEligible. Only an exact true logs week_discount, so
                // false or null logs week_normal.
                if (target.selectedIndex.value == 0) {
                    if (target.discountEligible.value == true) {
                        Analytics.logEventWithLabel(
                            "subscribe_success_option",
                            "week_discount"
                        )
                    } else {
                        Analytics.logEventWithLabel(
                            "subscribe_success_option",
                            "week_normal"
                        )
                    }
                } else if (target.selectedIndex.value == 1) {
                    // Index 1 logs month and index 2 logs year. Any other index, or a null value,
                    // logs nothing, and Unit is still returned.
                    Analytics.logEventWithLabel(
                        "subscribe_success_option",
                        "month"
                    )
                } else if (target.selectedIndex.value == 2) {
                    Analytics.logEventWithLabel(
                        "subscribe_success_option",
                        "year"
                    )
                }

                return Unit
            }

            else -> {
                // Catch-all branch: every id not listed above gives null.
                return null
            }
        }
    }
}
