/*
 * Presents a three-day free trial offer for the SubsItem passed in the intent, with a retention
 * dialog on the first back press. init sets the content view and bars, registers a global layout
 * listener and starts billing through the view model. It then launches a status task in the
 * background and posts two runnables that run after the views are laid out. Prices come from
 * mSubsItem, which exists only when EXTRA_SUBS_ITEM is present; otherwise the activity finishes.
 * Back is blocked while the close button is unclickable, and handleRetentionAction maps an action
 * code to leaving, subscribing or opening FindNumLocationActivity.
 */
package com.dorvivia.developer.caller.ui.subscribe

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySubsFreeTrailBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity
import com.dorvivia.developer.caller.ui.subscribe.dialog.SubsFreeTrialRetentionDialog
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.DispatchFunction
import com.dorvivia.developer.ui.view.FreeTrialStatusTask
import com.dorvivia.developer.ui.view.FreeTrialSubscribeTask
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.ObserverWrapper
import com.dorvivia.developer.ui.view.StatusBarState
import com.dorvivia.developer.ui.view.SubsClickListener
import com.dorvivia.developer.ui.view.SubsFreeTrialLayoutListener
import com.dorvivia.developer.ui.view.SubsFreeTrialRunnable
import com.dorvivia.developer.ui.view.ViewCallbackAdapter
import com.dorvivia.developer.ui.view.formatPrice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SubsFreeTrialActivity : BaseActivity() {

    val binding by lazy { ActivitySubsFreeTrailBinding.inflate(layoutInflater) }
    val viewModel: SubsViewModel by viewModels()

    var showTwoButtons = false
    /**
     * Assigned only in init when the intent carries a SubsItem; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSubsItem: SubsItem
    var animator: ObjectAnimator? = null
    /**
     * Non-null once the retention dialog has been shown and never reset, so it is offered at most
     * once per activity instance.
     */
    var retentionDialog: SubsFreeTrialRetentionDialog? = null

    override fun init() {
        setContentView(binding.root)
        StatusBarState.setupNavigationBar(this)
        StatusBarState.setupStatusBar(this)
        // The listener receives a reference to itself
        val layoutListener = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>()
        layoutListener.element = SubsFreeTrialLayoutListener(this, layoutListener)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener.element)
        viewModel.launchBilling(this)

        // Line height is set in pixels, so 22dp is converted first.
        TextViewCompat.setLineHeight(binding.tvDesc, DimenUtils2.dpToPx(22F))
        binding.ivClose.isClickable = false
        lifecycleScope.launch(Dispatchers.Default, block = FreeTrialStatusTask(this, null))

        binding.btnSubscribe.setOnClickListener(SubsClickListener(this, 0))
        binding.ivClose.setOnClickListener(SubsClickListener(this, 1))
        // Posted runnables run after the current layout pass, once the button row and root have
        // sizes; the index 0 or 1 tells the shared runnable class which work to do.
        binding.layoutButton.post(SubsFreeTrialRunnable(this, 0))
        binding.root.post(SubsFreeTrialRunnable(this, 1))

        // A missing extra finishes the activity, but the rest of init still runs, so the display
        // event below is logged either way.
        val subsItem = intent.getSerializableExtra("EXTRA_SUBS_ITEM") as SubsItem?
        if (subsItem == null) {
            finish()
        } else {
            mSubsItem = subsItem
            showTwoButtons = intent.getBooleanExtra("extra_from_show_two_btn", false)
            binding.tvWeeklyPrice.text = getString(
                R.string.then_s_weekly,
                mSubsItem.currencyCode.formatPrice(mSubsItem.originalPrice)
            )
            binding.tvDesc.text = getString(
                R.string.subs_desc_free_trial,
                mSubsItem.currencyCode.formatPrice(mSubsItem.originalPrice)
            )
            // Pending events are observed only when a SubsItem was found.
            viewModel.pendingEvent.observe(this, ObserverWrapper(3, DispatchFunction(this, 17)))
        }
        Analytics.logEvent("subscription_3days_free_trial_page_display")
    }

    override fun onBackPressed() {
        if (!binding.ivClose.isClickable) return
        Analytics.logEventWithLabel("subscription_3days_free_trial_page_click", "close")
        // The close event is logged on every accepted back press; only the first one opens the
        // retention dialog, and any later one performs the normal back.
        if (retentionDialog != null) {
            super.onBackPressed()
            return
        }
        val dialog = SubsFreeTrialRetentionDialog()
        dialog.retentionListener = ViewCallbackAdapter(this, 28)
        retentionDialog = dialog
        Analytics.logEvent("subscription_3days_free_trial_retain_dialog_display")
        retentionDialog?.show(supportFragmentManager, "SubsFreeTrialRetentionDialog")
    }

    override fun onDestroy() {
        animator?.cancel()
        super.onDestroy()
    }

    /**
     * Code 17 leaves for FindNumLocationActivity, 18 starts FreeTrialSubscribeTask in the
     * background without closing the page, and any other value just finishes.
     */
    fun handleRetentionAction(action: Int) {
        when (action) {
            17 -> {
                startActivity(Intent(this, FindNumLocationActivity::class.java))
                finish()
            }

            18 -> lifecycleScope.launch(Dispatchers.Default, block = FreeTrialSubscribeTask(this, null))

            else -> finish()
        }
    }

}
