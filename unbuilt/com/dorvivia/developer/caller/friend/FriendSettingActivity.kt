package com.dorvivia.developer.caller.friend

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorvivia.caller.id.phone.number.location.databinding.ActRealSettingBinding
import com.dorvivia.developer.caller.friend.adapter.RealSettingAdapter
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.AnalyticsHelper
import com.dorvivia.developer.ui.view.BackgroundDispatcher
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.clickSafely
import com.dorvivia.developer.ui.view.createLazy
import com.dorvivia.developer.ui.view.launchTask

class FriendSettingActivity : BaseActivity() {
    val binding by createLazy { ActRealSettingBinding.inflate(layoutInflater) }
    val viewModel by createLazy { ViewModelProvider(this).get(FriendSettingViewModel::class.java) }
    lateinit var adapter: RealSettingAdapter
    var friends = ArrayList<FriendInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarPadding()
        binding.questionIcon.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        // The two loads run as separate background tasks, so their order is not fixed and neither
        // waits for the other.
        launchTask(lifecycleScope, BackgroundDispatcher.instance) {
            // friends is replaced, not merged, once loadFriends returns; until then it is the
            // empty list set at construction.
            friends = viewModel.loadFriends()
        }
        launchTask(lifecycleScope, BackgroundDispatcher.instance) {
            viewModel.loadSettings()
        }
        binding.searchLayout.clickSafely {
            // The keyword is static, so it is reset before each launch, or SearchActivity would
            // open with the last search.
            SearchActivity.keyword = ""
            startActivity(Intent(this, SearchActivity::class.java))
        }
        AnalyticsHelper.loadNativeAd(
            this,
            binding.nativeAdLayout.adRoot,
            binding.nativeAdLayout.adAppName,
            binding.nativeAdLayout.adTitle,
            binding.nativeAdLayout.adLogo,
            binding.nativeAdLayout.adChoices,
            binding.nativeAdLayout.mediaViewContainer,
            binding.nativeAdLayout.callToActionBtn,
            binding.nativeAdLayout.adBody,
            "droid_oldlocator_other",
        )
        BannerAdLoader.loadBanner(this, binding.adContainer, "Adaptive_RealTimeLocator") {
            binding.adContainer.visibility = View.GONE
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // finish is passed as the completion callback, so the activity closes only
                    // after the ad flow ends; the last argument skips the ad while
                    // skipInterstitial is true.
                    BannerAdLoader.showInterstitialIfAllowed(
                        this@FriendSettingActivity,
                        { finish() },
                        "Inter_SettingsPageBack",
                        !BannerAdLoader.skipInterstitial
                    )
                }
            }
        )
    }

    companion object {
        /**
         * Shared by every instance and starts as an empty string, so observers get "" before any
         * keyword is posted.
         */
        @JvmField
        val currentKeyword = MutableLiveData<String>("")
    }
}
