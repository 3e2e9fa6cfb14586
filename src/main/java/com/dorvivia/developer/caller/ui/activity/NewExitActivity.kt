/*
 * Shows an exit screen whose content depends on the "EXTRA TYPE" intent extra: 1 for the login
 * entry, 2 for add friend, and any other value for view location. That value picks the analytics
 * label, top image, action button text, description and the ExitClickListener2 variant for the
 * action button, while the back and exit buttons get their own variants whatever the type. A
 * native ad and an adaptive banner are loaded into the ad views. entryType stays in a field so a
 * later back press or key press logs a back event for the same entry.
 */
package com.dorvivia.developer.caller.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActExitBinding
import com.dorvivia.developer.ui.view.ActionListener
import com.dorvivia.developer.ui.view.AnalyticsHelper
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.CoroutineUtils
import com.dorvivia.developer.ui.view.ExitClickListener2
import com.dorvivia.developer.ui.view.ViewBindingAction

class NewExitActivity : BaseActivity() {

    private val binding: ActExitBinding by lazy {
        ViewBindingAction(this, 11).invoke() as ActExitBinding
    }
    /**
     * Defaults to 1, the same fallback getIntExtra uses, so a missing extra is treated as the
     * login entry when onBackPressed logs.
     */
    @JvmField
    var entryType = 1

    /**
     * This screen as the context ExitClickListener2 starts the next screens from.
     */
    @JvmField
    val context: Context = this

    /**
     * super runs first and the event is logged afterwards; any type other than 1 or 2, including
     * NO_TYPE, logs under viewlocation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        when (entryType) {
            1 -> CoroutineUtils.logEvent("login", "back")
            2 -> CoroutineUtils.logEvent("addfriend", "back")
            else -> CoroutineUtils.logEvent("viewlocation", "back")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarPadding()
        intent?.let {
            // The key must match the sender's extra name exactly, space included; otherwise the
            // value falls back to 1.
            entryType = it.getIntExtra("EXTRA TYPE", 1)
            when (entryType) {
                1 -> {
                    Analytics.logEventWithLabel("main_page_back_display", "page_login")
                    binding.ivTop.setImageResource(R.mipmap.ic_exit_top1)
                    binding.btnAction.setOnClickListener(ExitClickListener2(this@NewExitActivity, 0))
                    binding.btnAction.text =
                        getString(R.string.real_time_locator)
                    binding.tvDes.text = getString(R.string.exit_des1)
                }

                2 -> {
                    Analytics.logEventWithLabel("main_page_back_display", "page_addfriend")
                    binding.ivTop.setImageResource(R.mipmap.ic_exit_top2)
                    binding.btnAction.setOnClickListener(ExitClickListener2(this@NewExitActivity, 1))
                    binding.btnAction.text =
                        getString(R.string.invite_friends)
                    binding.tvDes.text = getString(R.string.exit_des2)
                }

                else -> {
                    Analytics.logEventWithLabel("main_page_back_display", "page_viewlocation")
                    // Reuses the type 2 top image; only the label, listener variant and texts
                    // differ from that branch.
                    binding.ivTop.setImageResource(R.mipmap.ic_exit_top2)
                    binding.btnAction.setOnClickListener(ExitClickListener2(this@NewExitActivity, 2))
                    binding.btnAction.text =
                        getString(R.string.have_a_look)
                    binding.tvDes.text = getString(R.string.exit_des3)
                }

            }
        }
        binding.btnBack.setOnClickListener(ExitClickListener2(this@NewExitActivity, 4))
        AnalyticsHelper.loadNativeAd(
            this, binding.layoutAd.rootFrame, binding.layoutAd.tvName, binding.layoutAd.tvDescription, binding.layoutAd.ivIcon,
            binding.layoutAd.ivFeature, binding.layoutAd.btDownload, binding.layoutAd.rbRating,
            binding.layoutAd.tvScore, "droid_oldlocator_other"
        )
        BannerAdLoader.load(
            this, binding.frameAdManager, "Adaptive_ExitAppPage",
            ActionListener(this@NewExitActivity, 10)
        )
        binding.btnExit.setOnClickListener(ExitClickListener2(this@NewExitActivity, 3))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 3 is KeyEvent.KEYCODE_HOME; that key is handled like back and reported as consumed,
        // while every other key goes to the default handling.
        return if (keyCode == 3) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        const val NO_TYPE = 0

        /**
         * Read by ExitClickListener2 before it handles a click; it holds no state.
         */
        @JvmField
        val flag: Int = 0
    }
}
