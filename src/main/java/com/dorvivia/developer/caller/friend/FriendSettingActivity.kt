/*
 * Shows per-friend sharing settings. An IO coroutine loads the friends from
 * FriendSettingViewModel, then switches to Main to build a RealSettingAdapter whose toggle and
 * item-click listeners are bound to this activity. A second IO coroutine runs loadSettings
 * independently, so the two loads can finish in either order. Search clears SearchActivity's
 * static keyword before opening it, and back defers finish to BannerAdLoader's interstitial call.
 */
package com.dorvivia.developer.caller.friend

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorvivia.caller.id.phone.number.location.databinding.ActRealSettingBinding
import com.dorvivia.developer.caller.friend.adapter.RealSettingAdapter
import com.dorvivia.developer.caller.friend.bean.FriendBean
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.AnalyticsHelper
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.SettingItemClickListener
import com.dorvivia.developer.ui.view.ToggleListener
import com.dorvivia.developer.ui.view.clickSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendSettingActivity : BaseActivity() {
    val binding by lazy { ActRealSettingBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider scopes the model to this activity, so the same instance is returned across
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(FriendSettingViewModel::class.java) }
    /**
     * This is assigned only on the main thread after loadFriends returns; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RealSettingAdapter
    @JvmField
    var friends = ArrayList<FriendBean.DataDTO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarPadding()
        binding.questionIcon.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // The load runs off the main thread, and the field is written before the switch to
            // Main that reads it.
            friends = viewModel.loadFriends()
            // The list shows each friend's sharing switch (as the first commit's
            // FriendSettingLoader did, through a runnable on the main thread).
            withContext(Dispatchers.Main) {
                adapter = RealSettingAdapter(friends, ToggleListener(this@FriendSettingActivity), SettingItemClickListener(this@FriendSettingActivity))
                binding.rvSetting.adapter = adapter
            }
        }
        // This is a separate coroutine, so its work is not ordered against the friend-list load,
        // and its result is not used here.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadSettings()
        }
        binding.searchLayout.clickSafely {
            // The keyword is cleared before launch so the search screen starts with an empty value
            // instead of the one left from the previous search.
            SearchActivity.keyword = ""
            startActivity(Intent(this, SearchActivity::class.java))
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
        BannerAdLoader.loadBanner(this, binding.adContainer, "Adaptive_RealTimeLocator") {
            binding.adContainer.visibility = View.GONE
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // finish is reached only through the lambda passed here, and the last argument
                    // passes the inverse of skipInterstitial.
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
        @JvmField
        val currentKeyword = MutableLiveData<String>("")
    }
}
