/*
 * Shows a discounted weekly subscription offer built from prices and discount data passed in the
 * launching intent. init reads the extras, fills the price texts and wires the close, link and
 * subscribe views to SubsDiscountAction. It also observes the view model's pending events and
 * starts two background tasks on Dispatchers.Default. The close button starts unclickable, and
 * onBackPressed reads that same flag, so both ways out stay blocked until it turns clickable.
 * onDestroy cancels the animator and countdown timer the activity holds.
 */
package com.dorvivia.developer.caller.ui.subscribe

import android.animation.ObjectAnimator
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySubsWeekDiscountBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.DiscountCheckTask
import com.dorvivia.developer.ui.view.DiscountInitTask
import com.dorvivia.developer.ui.view.DispatchFunction
import com.dorvivia.developer.ui.view.ImmersionBarHelper
import com.dorvivia.developer.ui.view.ObserverWrapper
import com.dorvivia.developer.ui.view.DiscountCountDownTimer
import com.dorvivia.developer.ui.view.SubsDiscountAction
import com.dorvivia.developer.ui.view.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubsDiscountActivity : BaseActivity() {
    val binding by lazy { ActivitySubsWeekDiscountBinding.inflate(layoutInflater) }
    val viewModel: SubsViewModel by viewModels()

    var from = ""
    var showTwoButtons = false
    var discountId: String? = null
    var discountToken: String? = null
    var animator: ObjectAnimator? = null
    var countDownTimer: DiscountCountDownTimer? = null

    val tag = "SubsDiscountActivity"

    override fun init() {
        // A missing extra_from becomes an empty string, so from is never null, while the discount
        // id and token may stay null.
        from = intent.getStringExtra("extra_from") ?: ""
        showTwoButtons = intent.getBooleanExtra("extra_from_show_two_btn", false)
        discountId = intent.getStringExtra("extra_discount_id")
        discountToken = intent.getStringExtra("extra_discount_token")
        intent.getStringExtra("extra_origin_id")
        intent.getStringExtra("extra_origin_token")
        binding.tvLink.paintFlags = binding.tvLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val originPrice = intent.getStringExtra("extra_origin_price")
        val price = intent.getStringExtra("extra_price")
        // originPrice is passed even when null, unlike price, which falls back to an empty string
        // in both texts that use it.
        binding.tvRenewPrice.text = getString(R.string.then_s_week_auto_renewing, originPrice)
        binding.tvFirstWeekPrice.text = getString(R.string.s_for_the_first_week, price ?: "")
        binding.tvDesc.text = getString(R.string.subs_desc_discount_v3, price ?: "", originPrice ?: "")

        // One action class serves all three views, told apart only by the index 0, 1 or 2.
        ViewUtils.setClickListener(binding.ivClose, SubsDiscountAction(this, 0))
        ViewUtils.setClickListener(binding.tvLink, SubsDiscountAction(this, 1))
        ViewUtils.setClickListener(binding.btnSubscribe, SubsDiscountAction(this, 2))
        viewModel.pendingEvent.observe(this, ObserverWrapper(2, DispatchFunction(this, 16)))

        // The close button stays disabled until the launched tasks enable it
        binding.ivClose.isClickable = false
        lifecycleScope.launch(Dispatchers.Default, block = DiscountInitTask(this, null))
        lifecycleScope.launch(Dispatchers.Default, block = DiscountCheckTask(this, null))
    }

    override fun prepare() {
        // The lazy binding is inflated by whichever of prepare or init touches it first, and here
        // its root becomes the content view.
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        // Back presses are swallowed while the close button is unclickable, so back and close
        // share one gate.
        if (!binding.ivClose.isClickable) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBarHelper.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        Analytics.logEvent("subscription_exit_page_display")
    }

    override fun onDestroy() {
        // Both are nullable and may never have been assigned, hence the safe calls before the base
        // teardown.
        animator?.cancel()
        countDownTimer?.cancel()
        super.onDestroy()
    }

}
