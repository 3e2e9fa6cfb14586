/*
 * Lets the user type a friend's code and submit it. The code is handed to a LoginTask on the app's
 * shared executor, and its ActionHandler targets an EnterCodeTarget wrapping this activity. The
 * submit button's selected state serves as the enabled flag: the text watcher sets it, and
 * submitCode checks it whether the button or the keyboard's Go action triggered it. Back,
 * including the close icon, goes through a dispatcher callback that shows an interstitial and
 * finishes only in its completion lambda.
 */
package com.dorvivia.developer.caller.friend

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener

import com.dorvivia.caller.id.phone.number.location.databinding.ActEnterCodeBinding
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.AnalyticsHelper
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.ActionHandler
import com.dorvivia.developer.ui.view.EnterCodeTarget
import com.dorvivia.developer.ui.view.LoginTask

class EnterCodeActivity : BaseActivity() {
    val binding by lazy { ActEnterCodeBinding.inflate(layoutInflater) }
    var submitting = false
    @JvmField
    var codeEntered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarPadding()
        Analytics.logEventWithLabel("realtime_locator_addfriend_page_display", "enter_code")
        binding.closeIcon.setOnClickListener {
            Analytics.logEventWithLabel("realtime_locator_enter_code_page_click", "cancel")
            // This goes through the dispatcher rather than finish(), so the close icon takes the
            // same interstitial path registered further down.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.scanCode.setOnClickListener {
            Analytics.logEventWithLabel("realtime_locator_enter_code_page_click", "scan_code")
            startActivity(Intent(this, ScanActivity::class.java))
        }
        binding.etCode.addTextChangedListener {
            // The button is selected only when the text has more than two characters, so "ab"
            // stays off and "abc" turns on; a null Editable counts as off.
            binding.submit.isSelected = it?.length?.let { it > 2 } ?: false
        }
        binding.etCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitCode()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.submit.setOnClickListener {
            submitCode()
        }
        AnalyticsHelper.loadNativeAd(
            this,
            binding.nativeAdLayout.rootFrame,
            binding.nativeAdLayout.tvName,
            binding.nativeAdLayout.tvDescription,
            binding.nativeAdLayout.ivIcon,
            binding.nativeAdLayout.ivFeature,
            binding.nativeAdLayout.btDownload,
            binding.nativeAdLayout.rbRating,
            binding.nativeAdLayout.tvScore,
            "droid_oldlocator_other",
        )
        binding.nativeAdLayout.clAd.setBackgroundColor(Color.WHITE)
        BannerAdLoader.loadBanner(this, binding.adContainer, "Adaptive_RealTimeLocator") {
            binding.adContainer.visibility = View.GONE
        }
        // This enabled callback replaces default back handling, so the screen closes only when the
        // interstitial's completion lambda calls finish.
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BannerAdLoader.showInterstitial(
                    this@EnterCodeActivity,
                    "Inter_InvitationPageBack"
                ) {
                    finish()
                }
            }
        })
        // This static flag is cleared each time the screen is created and stays false after it
        // closes unless set again.
        RealTimeLocatorActivity.shouldShowRetainDialog = false
    }

    fun submitCode() {
        val submit = binding.submit
        // This is the same gate the text watcher maintains, so a Go press with two or fewer
        // characters neither logs nor submits.
        if (!submit.isSelected) {
            return
        }
        Analytics.logEventWithLabel("realtime_locator_enter_code_page_click", "submit")
        // The outcome arrives through the handler's target, an EnterCodeTarget holding this
        // activity, rather than as a return value.
        val callback = ActionHandler(1, false)
        callback.target = EnterCodeTarget(this)
        // The text is read as a String before queuing, so later edits don't change what is sent.
        // Each accepted submit queues another task.
        MyApp.getSharedExecutor().execute(LoginTask(callback, binding.etCode.text.toString()))
    }

    companion object {
        const val defaultResult = 0
    }
}
