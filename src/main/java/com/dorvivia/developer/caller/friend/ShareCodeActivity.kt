/*
 * Shows an invitation screen where the user shares a code so that a friend can be added. onCreate
 * sets up the layout, logs the page view, registers the screen in ActivityHolder, loads the code
 * in an IO coroutine and loads native and banner ads. It also clears RealTimeLocatorActivity's
 * retain-dialog flag, so going back there does not show that dialog. onDestroy clears the static
 * reference.
 */
package com.dorvivia.developer.caller.friend

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.dorvivia.caller.id.phone.number.location.databinding.ActShareInvitationBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.ActionListener
import com.dorvivia.developer.ui.view.ActivityHolder
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.AnalyticsHelper
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.FeedbackSuccessClickListener
import com.dorvivia.developer.ui.view.ShareCodeLoader
import com.dorvivia.developer.ui.view.ViewBindingAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareCodeActivity : BaseActivity() {
    var hasShared = false
    /**
     * Created on first access without locking; the getter casts the supplier's result to the
     * binding type.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE, ViewBindingAction(this, 17))
    val binding: ActShareInvitationBinding
        get() = bindingLazy.value as ActShareInvitationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The event label marks this page as the share-code variant of the add-friend page.
        Analytics.logEventWithLabel("realtime_locator_addfriend_page_display", "share_code")
        applyStatusBarPadding()
        ActivityHolder.shareCodeActivity = this
        binding.inviteButton.setOnClickListener(FeedbackSuccessClickListener(this, 6))
        // The share code is loaded off the main thread in a coroutine tied to this activity's
        // lifecycle.
        lifecycleScope.launch(Dispatchers.IO, block = ShareCodeLoader(this, null))

        var adBinding = binding.adBinding
        AnalyticsHelper.bindNativeAdViews(this, adBinding.rootFrame, adBinding.tvName, adBinding.tvDescription, adBinding.ivIcon, adBinding.ivFeature, adBinding.btDownload, adBinding.rbRating, adBinding.tvScore, "droid_oldlocator_other")
        BannerAdLoader.load(this, binding.bannerContainer, "Adaptive_RealTimeLocator", ActionListener(this, 12))
        // After this screen, back with an empty friend list on the locator skips the retain
        // dialog.
        RealTimeLocatorActivity.shouldShowRetainDialog = false
        // Back always goes through the interstitial flow; the page closes after it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BannerAdLoader.showInterstitial(this@ShareCodeActivity, "Inter_InvitationPageBack") { finish() }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference that onCreate set.
        ActivityHolder.shareCodeActivity = null
    }

    companion object {
        const val NO_RESULT = 0
    }

}
