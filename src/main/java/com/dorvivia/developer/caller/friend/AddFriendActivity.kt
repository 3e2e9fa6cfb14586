/*
 * Offers four ways to add a friend: share one's own code, scan a code, show one's code, or type
 * one in. Each choice is handed to AddFriendHelper or to another screen, and every choice except
 * typing logs an analytics label. The result starts as defaultResult and becomes RESULT_OK on back
 * or on the show-code exit.
 */
package com.dorvivia.developer.caller.friend

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dorvivia.caller.id.phone.number.location.databinding.ActAddFriendBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.AnalyticsHelper
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.clickSafely

class AddFriendActivity : BaseActivity() {

    val binding by lazy { ActAddFriendBinding.inflate(layoutInflater) }

    /**
     * Back always reports RESULT_OK, replacing the defaultResult set at the end of onCreate.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Analytics.logEventWithLabel("realtime_locator_addfriend_page_display", "select_method")
        applyStatusBarPadding()
        binding.shareSelf.clickSafely {
            Analytics.logEventWithLabel("realtime_locator_addfriend_page_display", "share_code")
            AddFriendHelper.shareCode(this)
        }
        binding.scanCode.clickSafely {
            Analytics.logEventWithLabel("realtime_locator_addfriend_page_display", "scan_code")
            val intent = Intent(this, ScanActivity::class.java)
            startActivity(intent)
        }
        // This is the only option that also closes this screen with RESULT_OK, so returning from
        // ShowCodeActivity skips this menu.
        binding.showSelfLayout.clickSafely {
            Analytics.logEventWithLabel("realtime_locator_addfriend_page_display", "show_code")
            val intent = Intent(this, ShowCodeActivity::class.java)
            startActivity(intent)
            setResult(RESULT_OK)
            finish()
        }
        // This is the only choice here that logs no analytics event.
        binding.enterCode.clickSafely {
            startActivity(Intent(this, EnterCodeActivity::class.java))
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
        // The lambda is the loader's callback, and it collapses the banner container.
        BannerAdLoader.loadBanner(this, binding.adContainer, "Adaptive_RealTimeLocator") {
            binding.adContainer.visibility = View.GONE
        }
        // This runs last, so until back or show-code runs, a caller gets 0, the same value as
        // RESULT_CANCELED.
        setResult(defaultResult)
    }

    companion object {
        const val defaultResult = 0
    }
}
