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

/**
 * Dispatches one of several fixed actions on `target`, chosen by `actionId`. Each branch casts
 * `target` to the type that branch expects, so pairing an id with the wrong target type throws
 * ClassCastException before any work is done.
 */
class ViewBindingAction(val target: Any, val actionId: Int) : Callback {

    /**
     * Returns the branch's result. View-binding branches return the new binding, side-effect
     * branches return null or Unit, and delegating branches return whatever the called method
     * returns.
     */
    override fun invoke(): Any? {
        // Ids 0 to 28 each have their own branch. Any other value, including a negative one, falls
        // to the `else` branch.
        when (actionId) {
            0 -> {
                val target = target as com.inmobi.media.A0
                return com.inmobi.media.A0.b(target)
            }

            1 -> {
                val target = target as Array<*>
                return ArrayUtils.wrap(target)
            }

            2 -> {
                val target = target as ComponentActivity
                return ComponentActivity.g(target)
            }

            // Registers an ad listener subscription on the activity, swaps the notice icon, opens
            // the recommendation dialog and logs the click. The subscription is added to
            // `activity.subscriptions` so it is tracked by the activity's own list.
            3 -> {
                val activity = target as ContactDetailActivity
                activity.subscriptions.add(
                    Subscription(
                        DisposableBuilder(ContactDetailAdListener(activity)).runOn(RequestMode.BACKGROUND),
                        ErrorHandler.forKey(ServiceKeys.MAIN).handler as ResultHandler
                    ).start()
                )

                // Replaces the notice icon with the no-warning variant once the notice has been
                // tapped.
                activity.binding.ivNotice.setImageResource(R.drawable.ic_search_result_tip_no_warming)

                val realLocationRecommendDialog = RealLocationRecommendDialog()
                val args = Bundle()
                // Records which screen led to the detail page. Case 13 reads this same
                // "KEY_ARG_STARTER" key and compares it against these two class names, so both the
                // key and the values must stay in step with it.
                args.putString(
                    "KEY_ARG_STARTER",
                    if (activity.fromCallLog) CallLogActivity::class.java.name else ContactActivity::class.java.name
                )
                realLocationRecommendDialog.arguments = args
                // The tag "RealLocationRecommendDialog" is the name the fragment manager files
                // this dialog under.
                realLocationRecommendDialog.show(activity.supportFragmentManager, "RealLocationRecommendDialog")

                Analytics.logEventWithLabel(
                    "contacts_detail_page_click",
                    "notice"
                )
                return null
            }

            4 -> {
                // Every inflating branch passes a null parent with attachToRoot false. The root is
                // therefore returned detached, and its layout params are not resolved against any
                // container until the caller attaches it.
                val target = (target as AppDialog).layoutInflater

                val root = target.inflate(R.layout.dialog_delete_friend, null, false)

                return view_bg_edit@ run {
                    // Each required child is looked up by id. If one is absent, a
                    // NullPointerException is thrown whose message carries the resource name, for
                    // example "Missing required view with ID: <package>:id/bg_edit", which
                    // identifies the layout that diverged.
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

                    // The cast assumes the layout's root element is a ConstraintLayout. Any other
                    // root type throws ClassCastException here, after all of the child lookups
                    // have already succeeded.
                    DialogDeleteFriendBinding(root as ConstraintLayout, tvCancel, tvSure)
                }
            }

            5 -> {
                val target = target as com.inmobi.media.Ed

                return com.inmobi.media.Ed.a(target)
            }

            6 -> {
                // Builds the enter-code screen binding from act_enter_code. All of the declared
                // views must be present in that layout.
                val target = (target as EnterCodeActivity).layoutInflater

                val root = target.inflate(R.layout.act_enter_code, null, false)

                val banner: FrameLayout
                val bgEdit: View
                val bgEnter: View
                val clTitle: AppCompatImageView
                val et: AppCompatEditText
                val ivSendInviteAec: ImageView
                val ivTop: View
                val nativeAd: NativeAdSmallBinding
                val tvError: AppCompatTextView
                val tvPaste: AppCompatTextView
                val tvSubmit: AppCompatTextView

                return binding@ run {
                    banner = ViewBindings.findChildViewById(root, R.id.banner) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.banner)))
                    ))
                    bgEdit = ViewBindings.findChildViewById(root, R.id.bg_edit) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bg_edit)))
                    ))
                    bgEnter = ViewBindings.findChildViewById(root, R.id.bg_enter) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bg_enter)))
                    ))
                    clTitle = ViewBindings.findChildViewById(root, R.id.cl_title) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cl_title)))
                    ))
                    et = ViewBindings.findChildViewById(root, R.id.et) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.et)))
                    ))
                    ivSendInviteAec = ViewBindings.findChildViewById(root, R.id.ivSendInviteAec) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivSendInviteAec)))
                    ))
                    ivTop = ViewBindings.findChildViewById(root, R.id.iv_top) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_top)))
                    ))
                    // The native ad slot is an included layout. Its root view is located first and
                    // then bound with NativeAdSmallBinding.bind, so that included layout must keep
                    // the ids the small native ad binding expects.
                    nativeAd = NativeAdSmallBinding.bind(ViewBindings.findChildViewById(root, R.id.native_ad) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.native_ad)))
                    )))
                    val tvEnter: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.tv_enter) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_enter)))
                    ))
                    tvError = ViewBindings.findChildViewById(root, R.id.tv_error) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_error)))
                    ))
                    tvPaste = ViewBindings.findChildViewById(root, R.id.tv_paste) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_paste)))
                    ))
                    tvSubmit = ViewBindings.findChildViewById(root, R.id.tv_submit) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_submit)))
                    ))

                    ActEnterCodeBinding(root as ConstraintLayout, banner, bgEdit, bgEnter, clTitle, et, ivTop, nativeAd, tvError, tvPaste, tvSubmit)
                }
            }

            7 -> {
                // Builds the feedback screen binding. This layout has six feedback categories,
                // each made up of an item container, an icon and a label.
                val target = (target as FeedbackActivity).layoutInflater

                val root = target.inflate(R.layout.activity_feedback, null, false)

                val btnSubmitFeedback: Button
                val etMoreFeedback: TextInputEditText
                val itemAppCrashFeedback: ConstraintLayout
                val itemFailToLocateFeedback: ConstraintLayout
                val itemFakeLocationFeedback: ConstraintLayout
                val itemFewFeatureFeedback: ConstraintLayout
                val itemOtherFeedback: ConstraintLayout
                val itemTooMuchAdsFeedback: ConstraintLayout
                val ivAppCrashFeedback: ImageView
                val ivFailToLocateFeedback: ImageView
                val ivFakeLocationFeedback: ImageView
                val ivFewFeatureFeedback: ImageView
                val ivOtherFeedback: ImageView
                val ivTooMuchAdsFeedback: ImageView
                val mainContentBgFeedback: View
                val mainContentSVFeedback: ScrollView
                val submitBtnBgFeedback: View
                val titleBarFeedback: TitleBar
                val tvAppCrashFeedback: TextView
                val tvFailToLocateFeedback: TextView
                val tvFakeLocationFeedback: TextView
                val tvFewFeatureFeedback: TextView
                val tvOtherFeedback: TextView
                val tvTooMuchAdsFeedback: TextView

                return binding@ run {
                    btnSubmitFeedback = ViewBindings.findChildViewById(root, R.id.btnSubmitFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnSubmitFeedback)))
                    ))
                    etMoreFeedback = ViewBindings.findChildViewById(root, R.id.etMoreFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.etMoreFeedback)))
                    ))
                    itemAppCrashFeedback = ViewBindings.findChildViewById(root, R.id.itemAppCrashFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.itemAppCrashFeedback)))
                    ))
                    itemFailToLocateFeedback = ViewBindings.findChildViewById(root, R.id.itemFailToLocateFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.itemFailToLocateFeedback)))
                    ))
                    itemFakeLocationFeedback = ViewBindings.findChildViewById(root, R.id.itemFakeLocationFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.itemFakeLocationFeedback)))
                    ))
                    itemFewFeatureFeedback = ViewBindings.findChildViewById(root, R.id.itemFewFeatureFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.itemFewFeatureFeedback)))
                    ))
                    itemOtherFeedback = ViewBindings.findChildViewById(root, R.id.itemOtherFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.itemOtherFeedback)))
                    ))
                    itemTooMuchAdsFeedback = ViewBindings.findChildViewById(root, R.id.itemTooMuchAdsFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.itemTooMuchAdsFeedback)))
                    ))
                    ivAppCrashFeedback = ViewBindings.findChildViewById(root, R.id.ivAppCrashFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivAppCrashFeedback)))
                    ))
                    ivFailToLocateFeedback = ViewBindings.findChildViewById(root, R.id.ivFailToLocateFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivFailToLocateFeedback)))
                    ))
                    ivFakeLocationFeedback = ViewBindings.findChildViewById(root, R.id.ivFakeLocationFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivFakeLocationFeedback)))
                    ))
                    ivFewFeatureFeedback = ViewBindings.findChildViewById(root, R.id.ivFewFeatureFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivFewFeatureFeedback)))
                    ))
                    ivOtherFeedback = ViewBindings.findChildViewById(root, R.id.ivOtherFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivOtherFeedback)))
                    ))
                    ivTooMuchAdsFeedback = ViewBindings.findChildViewById(root, R.id.ivTooMuchAdsFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivTooMuchAdsFeedback)))
                    ))
                    mainContentBgFeedback = ViewBindings.findChildViewById(root, R.id.mainContentBgFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.mainContentBgFeedback)))
                    ))
                    mainContentSVFeedback = ViewBindings.findChildViewById(root, R.id.mainContentSVFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.mainContentSVFeedback)))
                    ))
                    submitBtnBgFeedback = ViewBindings.findChildViewById(root, R.id.submitBtnBgFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.submitBtnBgFeedback)))
                    ))
                    val tagsFeedback: Flow = ViewBindings.findChildViewById(root, R.id.tagsFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tagsFeedback)))
                    ))
                    titleBarFeedback = ViewBindings.findChildViewById(root, R.id.titleBarFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.titleBarFeedback)))
                    ))
                    tvAppCrashFeedback = ViewBindings.findChildViewById(root, R.id.tvAppCrashFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvAppCrashFeedback)))
                    ))
                    val tvDescFeedback: TextView = ViewBindings.findChildViewById(root, R.id.tvDescFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvDescFeedback)))
                    ))
                    tvFailToLocateFeedback = ViewBindings.findChildViewById(root, R.id.tvFailToLocateFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvFailToLocateFeedback)))
                    ))
                    tvFakeLocationFeedback = ViewBindings.findChildViewById(root, R.id.tvFakeLocationFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvFakeLocationFeedback)))
                    ))
                    tvFewFeatureFeedback = ViewBindings.findChildViewById(root, R.id.tvFewFeatureFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvFewFeatureFeedback)))
                    ))
                    tvOtherFeedback = ViewBindings.findChildViewById(root, R.id.tvOtherFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvOtherFeedback)))
                    ))
                    tvTooMuchAdsFeedback = ViewBindings.findChildViewById(root, R.id.tvTooMuchAdsFeedback) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvTooMuchAdsFeedback)))
                    ))

                    // The argument order must match the ActivityFeedbackBinding constructor
                    // exactly. Views that share a type, such as the six ConstraintLayout items,
                    // compile even if they are swapped, so a reordering would silently bind the
                    // wrong view.
                    ActivityFeedbackBinding(root as ConstraintLayout, btnSubmitFeedback, etMoreFeedback, itemAppCrashFeedback,
                                            itemFailToLocateFeedback, itemFakeLocationFeedback, itemFewFeatureFeedback,
                                            itemOtherFeedback, itemTooMuchAdsFeedback, ivAppCrashFeedback,
                                            ivFailToLocateFeedback, ivFakeLocationFeedback, ivFewFeatureFeedback,
                                            ivOtherFeedback, ivTooMuchAdsFeedback, mainContentBgFeedback,
                                            mainContentSVFeedback, submitBtnBgFeedback,
                                            titleBarFeedback, tvAppCrashFeedback,
                                            tvFailToLocateFeedback, tvFakeLocationFeedback, tvFewFeatureFeedback,
                                            tvOtherFeedback, tvTooMuchAdsFeedback)
                }
            }

            8 -> {
                val target = target as com.inmobi.media.Ic

                return com.inmobi.media.Ic.a(target)
            }

            9 -> {
                val target = target as com.inmobi.media.L0

                return com.inmobi.media.L0.a(target)
            }

            10 -> {
                // Applies the tapped language row as the current selection.
                val target = target as LanguageItemViewHolder
                // Acts only when the row's context implements LanguageItemListener. Otherwise
                // nothing changes and Unit is still returned.
                if (target.binding.root.context is LanguageItemListener) {
                    val listener = target.binding.root.context as LanguageItemListener
                    // The position is read at tap time, so it reflects the adapter's current
                    // layout rather than the position the row had when it was bound.
                    val position = target.bindingAdapterPosition
                    val activity = listener as LanguageActivity
                    val selected = activity.languageItemList[position].language
                    // Setting the value through `selectedLanguage` lets whatever observes it in
                    // the activity react to the new choice.
                    activity.selectedLanguage.setValue(selected)
                }

                return Unit
            }

            11 -> {
                // Builds the exit screen binding from act_exit.
                val target = (target as NewExitActivity).layoutInflater

                val root = target.inflate(R.layout.act_exit, null, false)

                val banner: FrameLayout
                val ivBack: AppCompatImageView
                val ivTop: AppCompatImageView
                val nativeAd: NativeAdSmallBinding
                val tvCancel: AppCompatTextView
                val tvDes: AppCompatTextView
                val tvSure: AppCompatTextView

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

                    ActExitBinding(root as ConstraintLayout, banner, ivBack, ivTop, nativeAd, tvCancel, tvDes, tvSure)
                }
            }

            12 -> {
                // Builds the search history binding. This layout uses ids with the `_ansh` suffix,
                // which differ from the plain ids used by the other screens.
                val target = (target as NumberSearchHistoryActivity).layoutInflater

                val root = target.inflate(R.layout.activity_number_search_history, null, false)

                val adBanner: FrameLayout
                val adDividerAm: View
                val btnBack: AppCompatImageButton
                val btnClearAllHistory: AppCompatImageButton
                val list: RecyclerView
                val nativeAd: NativeAdSmallBinding
                val titleBar: ConstraintLayout

                return binding@ run {
                    adBanner = ViewBindings.findChildViewById(root, R.id.ad_banner) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ad_banner)))
                    ))
                    adDividerAm = ViewBindings.findChildViewById(root, R.id.ad_divider_am) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ad_divider_am)))
                    ))
                    val adTopBarrier: Barrier = ViewBindings.findChildViewById(root, R.id.ad_top_barrier) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ad_top_barrier)))
                    ))
                    btnBack = ViewBindings.findChildViewById(root, R.id.btn_back_ansh) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btn_back_ansh)))
                    ))
                    btnClearAllHistory = ViewBindings.findChildViewById(root, R.id.btn_clear_all_history_ansh) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btn_clear_all_history_ansh)))
                    ))
                    list = ViewBindings.findChildViewById(root, R.id.list_ansh) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.list_ansh)))
                    ))
                    nativeAd = NativeAdSmallBinding.bind(ViewBindings.findChildViewById(root, R.id.native_ad_ansh) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.native_ad_ansh)))
                    )))
                    val pageTitle: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.page_title_ansh) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.page_title_ansh)))
                    ))
                    titleBar = ViewBindings.findChildViewById(root, R.id.title_bar_ansh) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.title_bar_ansh)))
                    ))

                    // The argument order must match the ActivityNumberSearchHistoryBinding
                    // constructor.
                    ActivityNumberSearchHistoryBinding(root as ConstraintLayout, adBanner, adDividerAm, btnBack, btnClearAllHistory, list,
                                                       nativeAd, titleBar)
                }
            }

            13 -> {
                // Handles a tap on the recommendation dialog. It schedules task 20 on the shared
                // executor, logs analytics labelled by the screen that hosted the dialog, and then
                // dismisses the dialog.
                val target = target as RealLocationRecommendDialog
                // The task runs on the shared executor, so its work happens off the current call.
                // This branch does not wait for it to finish.
                MyApp.getSharedExecutor().execute(TaskRunner2(target, 20))
                val starter = target.activity
                // The hosting activity decides which label is logged. Any host other than the two
                // checked here logs nothing.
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
                    // A missing argument, or a missing key, gives null. In that case neither
                    // comparison matches and no event is logged.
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

                // Dismissing with allowing-state-loss avoids the IllegalStateException that a
                // normal dismiss would throw if the host's state has already been saved.
                target.dismissAllowingStateLoss()

                return Unit
            }

            14 -> {
                // Builds the remark dialog binding from dialog_remark.
                val target = (target as RemarkHost).layoutInflater

                val root = target.inflate(R.layout.dialog_remark, null, false)

                val bgEdit: View
                val et: AppCompatEditText
                val ivClear: AppCompatImageView
                val tvCancel: AppCompatTextView
                val tvSure: AppCompatTextView
                val tvTitle: AppCompatTextView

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

                    DialogRemarkBinding(root as ConstraintLayout, bgEdit, et, ivClear, tvCancel, tvSure, tvTitle)
                }
            }

            15 -> {
                // Identity action: it returns the target unchanged.
                return target
            }

            16 -> {
                // Opens the language picker from settings. The click is logged before the picker
                // starts and the page display afterwards.
                val activity: Activity = target as SettingActivity

                Analytics.logEventWithLabel(
                    "settings_page_button_click",
                    "change_language"
                )
                val languageIntent = Intent(activity, LanguageActivity::class.java)
                // FLAG_ACTIVITY_SINGLE_TOP reuses the language activity if it is already on top of
                // the stack, instead of stacking a second copy.
                languageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The extra is written with an explicit null value, so the key is present but
                // holds no placement.
                languageIntent.putExtra("INTER_AD_PLACEMENT", null as String?)
                activity.startActivity(languageIntent, null)
                Analytics.logEventWithLabel(
                    "select_language_page_display",
                    "settings_page"
                )

                return null
            }

            17 -> {
                // Builds the share-invitation binding. The `line` id comes from the ironsource ad
                // quality package's R class rather than the app's, so the layout must resolve to
                // that same id value.
                val target = (target as ShareCodeActivity).layoutInflater

                val root = target.inflate(R.layout.act_share_invitation, null, false)

                val banner: FrameLayout
                val bgBottom: View
                val bgTop: View
                val clTitle: AppCompatImageView
                val nativeAd: NativeAdSmallBinding
                val rvCode: RecyclerView
                val tvCopy: AppCompatTextView
                val tvShare: AppCompatTextView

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

                    ActShareInvitationBinding(root as ConstraintLayout, banner, bgBottom, bgTop, clTitle, nativeAd, rvCode, tvCopy, tvShare)
                }
            }

            18 -> {
                // Builds the sign-in binding. The `line` id here also comes from the ironsource ad
                // quality package's R class.
                val target = (target as SignInActivity).layoutInflater

                val root = target.inflate(R.layout.act_sign_in, null, false)

                val banner: FrameLayout
                val bg: View
                val bgEdit: View
                val clTitle: AppCompatImageView
                val et: AppCompatEditText
                val ivClear: AppCompatImageView
                val line: View
                val nativeAd: NativeAdSmallBinding
                val tvContinue: AppCompatTextView
                val tvNumber: AppCompatTextView

                return binding@ run {
                    banner = ViewBindings.findChildViewById(root, R.id.banner) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.banner)))
                    ))
                    bg = ViewBindings.findChildViewById(root, R.id.bg) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bg)))
                    ))
                    bgEdit = ViewBindings.findChildViewById(root, R.id.bg_edit) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bg_edit)))
                    ))
                    clTitle = ViewBindings.findChildViewById(root, R.id.cl_title) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cl_title)))
                    ))
                    et = ViewBindings.findChildViewById(root, R.id.et) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.et)))
                    ))
                    val glTop: Guideline = ViewBindings.findChildViewById(root, R.id.gl_top) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.gl_top)))
                    ))
                    ivClear = ViewBindings.findChildViewById(root, R.id.iv_clear) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_clear)))
                    ))
                    val ivTop: ImageView = ViewBindings.findChildViewById(root, R.id.iv_top) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_top)))
                    ))
                    line = ViewBindings.findChildViewById(root, R.id.line) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.line)))
                    ))
                    nativeAd = NativeAdSmallBinding.bind(ViewBindings.findChildViewById(root, R.id.native_ad) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.native_ad)))
                    )))
                    tvContinue = ViewBindings.findChildViewById(root, R.id.tv_continue) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_continue)))
                    ))
                    val tvDes: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.tv_des) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_des)))
                    ))
                    tvNumber = ViewBindings.findChildViewById(root, R.id.tv_number) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_number)))
                    ))
                    val tvQuestion: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.tv_question) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_question)))
                    ))

                    ActSignInBinding(root as ConstraintLayout, banner, bg, bgEdit, clTitle, et, ivClear, line, nativeAd, tvContinue, tvNumber)
                }
            }

            19 -> {
                // Builds the free trial binding. Unlike the other inflating branches, these
                // lookups run directly without a run block, but they throw the same
                // NullPointerException when a view is missing.
                val target = (target as SubsFreeTrialActivity).layoutInflater

                val root = target.inflate(R.layout.activity_subs_free_trail, null, false)

                val btnContinue: TextView = ViewBindings.findChildViewById(root, R.id.btn_continue) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btn_continue)))
                ))
                val clAction: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.cl_action) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cl_action)))
                ))
                val clProgress: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.cl_progress) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cl_progress)))
                ))
                val clSubs: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.cl_subs) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cl_subs)))
                ))
                // The close button id comes from the ironsource ad quality package's R class, not
                // the app's.
                val ivClose: ImageView = ViewBindings.findChildViewById(root, R.id.iv_close) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_close)))
                ))
                val ivHead: View = ViewBindings.findChildViewById(root, R.id.iv_head) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_head)))
                ))
                val lavIcon1: LottieAnimationView = ViewBindings.findChildViewById(root, R.id.lav_icon1) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.lav_icon1)))
                ))
                val lavIcon2: LottieAnimationView = ViewBindings.findChildViewById(root, R.id.lav_icon2) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.lav_icon2)))
                ))
                val lavIcon3: LottieAnimationView = ViewBindings.findChildViewById(root, R.id.lav_icon3) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.lav_icon3)))
                ))
                val nsv: NestedScrollView = ViewBindings.findChildViewById(root, R.id.nsv) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.nsv)))
                ))
                val nsvContent: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.nsv_content) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.nsv_content)))
                ))
                val tvDay1Desc: TextView = ViewBindings.findChildViewById(root, R.id.tv_day1_desc) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_day1_desc)))
                ))
                val tvDay1Title: TextView = ViewBindings.findChildViewById(root, R.id.tv_day1_title) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_day1_title)))
                ))
                val tvDay2Desc: TextView = ViewBindings.findChildViewById(root, R.id.tv_day2_desc) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_day2_desc)))
                ))
                val tvDay2Title: TextView = ViewBindings.findChildViewById(root, R.id.tv_day2_title) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_day2_title)))
                ))
                val tvDay3Desc: TextView = ViewBindings.findChildViewById(root, R.id.tv_day3_desc) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_day3_desc)))
                ))
                val tvDay3Title: TextView = ViewBindings.findChildViewById(root, R.id.tv_day3_title) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_day3_title)))
                ))
                val tvDesc: TextView = ViewBindings.findChildViewById(root, R.id.tv_desc) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_desc)))
                ))
                val tvRenewsRole: TextView = ViewBindings.findChildViewById(root, R.id.tv_renews_role) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_renews_role)))
                ))
                val tvSubsTitle: TextView = ViewBindings.findChildViewById(root, R.id.tv_subs_title) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_subs_title)))
                ))
                val tvSubtitle: TextView = ViewBindings.findChildViewById(root, R.id.tv_subtitle) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_subtitle)))
                ))
                val tvThen: TextView = ViewBindings.findChildViewById(root, R.id.tv_then) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_then)))
                ))
                val tvTitle: TextView = ViewBindings.findChildViewById(root, R.id.tv_title) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_title)))
                ))
                val viewProgress: View = ViewBindings.findChildViewById(root, R.id.view_progress) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.view_progress)))
                ))
                val viewProgressBg: View = ViewBindings.findChildViewById(root, R.id.view_progress_bg) ?: throw NullPointerException(
                    (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.view_progress_bg)))
                ))

                // The argument order must match the ActivitySubsFreeTrailBinding constructor. Many
                // of the arguments are TextViews, so a swap compiles without error.
                return ActivitySubsFreeTrailBinding(root as ConstraintLayout, btnContinue, ivClose, ivHead, lavIcon1,
                                                    lavIcon2, lavIcon3, nsv, nsvContent,
                                                    tvDay2Title, tvDay3Title, tvDesc, tvSubsTitle,
                                                    tvThen, viewProgress, viewProgressBg)
            }

            20 -> {
                // Builds the retention dialog binding. Only the two buttons are passed on to the
                // binding constructor.
                val target = (target as SubsFreeTrialRetentionDialog).layoutInflater

                val root = target.inflate(R.layout.dialog_free_trial_retention, null, false)

                val btnGiveUp: TextView
                val btnGrab: TextView

                return binding@ run {
                    btnGiveUp = ViewBindings.findChildViewById(root, R.id.btn_give_up) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btn_give_up)))
                    ))
                    btnGrab = ViewBindings.findChildViewById(root, R.id.btn_grab) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btn_grab)))
                    ))
                    val tvDesc: TextView = ViewBindings.findChildViewById(root, R.id.tv_desc) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_desc)))
                    ))
                    val tvTitle: TextView = ViewBindings.findChildViewById(root, R.id.tv_title) ?: throw NullPointerException(
                        (("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_title)))
                    ))

                    DialogFreeTrialRetentionBinding(root as ConstraintLayout, btnGiveUp, btnGrab)
                }
            }

            21 -> {
                // Logs which plan a successful subscription used. Plan 0 is weekly, with discount
                // or normal variants, plan 1 is monthly and plan 2 is yearly.
                val target = target as SubsViewModel
                // A null or unlisted plan value matches none of the branches, so nothing is
                // logged.
                if (target.selectedPlan.value == 0) {
                    // Comparing with `== true` treats a null discount flag as the normal weekly
                    // plan.
                    if (target.weekDiscount.value == true) {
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
                } else if (target.selectedPlan.value == 1) {
                    Analytics.logEventWithLabel(
                        "subscribe_success_option",
                        "month"
                    )
                } else if (target.selectedPlan.value == 2) {
                    Analytics.logEventWithLabel(
                        "subscribe_success_option",
                        "year"
                    )
                }

                return Unit
            }

            22 -> {
                val target = target as com.inmobi.media.V5

                return com.inmobi.media.V5.a(target)
            }

            23 -> {
                val target = target as com.inmobi.media.Wm

                return com.inmobi.media.Wm.a(target)
            }

            24 -> {
                val target = target as com.inmobi.media.a2

                return com.inmobi.media.a2.e(target)
            }

            25 -> {
                val target = target as com.inmobi.media.bb

                return com.inmobi.media.bb.a(target)
            }

            26 -> {
                // This id takes a String target rather than an object, and passes it straight to
                // `com.inmobi.media.ci.l`.
                val target = target as String

                return com.inmobi.media.ci.l(target)
            }

            27 -> {
                val target = target as com.inmobi.media.fd

                return com.inmobi.media.fd.a(target)
            }

            28 -> {
                val target = target as com.inmobi.media.S2

                return com.inmobi.media.i3.b(target)
            }

            else -> {
                // Catch-all branch: every id not listed above, including ids beyond 28, ends up
                // here, and the target must then be a `com.inmobi.media.ja`.
                val target = target as com.inmobi.media.ja

                return com.inmobi.media.ja.d(target)
            }
        }
    }
}
