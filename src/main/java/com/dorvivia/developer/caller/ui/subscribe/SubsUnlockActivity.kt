/*
 * Shows a subscription page for unlocking one paid feature, styled by the intent's extra_type:
 * street view, build a route or satellite map. onCreate sets the content view and picks the title,
 * texts, close icon and backgrounds, plus an image, a Lottie animation or a video. init wires the
 * buttons to SubsUnlockAction, observes three view model LiveData through SubsUnlockCallback,
 * loads unlock status in the background and starts billing. The result defaults to RESULT_CANCELED
 * and becomes RESULT_OK only when a return with request code 16 finds VIP active. fromName turns
 * the type into the label used in analytics events.
 */
package com.dorvivia.developer.caller.ui.subscribe

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySubsUnlockBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.ObserverWrapper
import com.dorvivia.developer.ui.view.DiscountCountDownTimer
import com.dorvivia.developer.ui.view.SubsUnlockAction
import com.dorvivia.developer.ui.view.SubsUnlockCallback
import com.dorvivia.developer.ui.view.SubsUnlockFlow
import com.dorvivia.developer.ui.view.ViewUtils
import com.dorvivia.developer.ui.view.VipSubscriptions
import com.dorvivia.developer.ui.view.loadUnlockStatus
import com.dorvivia.developer.ui.view.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubsUnlockActivity : BaseActivity() {

    val viewModel: SubsViewModel by viewModels()
    val binding: ActivitySubsUnlockBinding by lazy { ActivitySubsUnlockBinding.inflate(layoutInflater) }

    /**
     * Defaults to build route, the same value used when the intent has no extra_type.
     */
    var type = "extra_from_build_route"
    var animator: ObjectAnimator? = null
    var showTwoButtons = false
    var countDownTimer: DiscountCountDownTimer? = null

    /**
     * Whether the page-display event has been logged (SubsUnlockCallback logs it once).
     */
    @JvmField
    var displayLogged = false

    override fun init() {
        // Assigning the flag alone replaces whatever paint flags the text view had before.
        binding.tvLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        ViewUtils.setClickListener(binding.btnSubscribe, SubsUnlockAction(this, 1))
        ViewUtils.setClickListener(binding.tvLink, SubsUnlockAction(this, 2))
        ViewUtils.setClickListener(binding.ivClose, SubsUnlockAction(this, 3))
        // Back presses are ignored until this becomes clickable again; see onBackPressed.
        binding.ivClose.isClickable = false
        lifecycleScope.launch(Dispatchers.Default, block = loadUnlockStatus(this, null))
        viewModel.pendingEvent.observe(this, ObserverWrapper(2, SubsUnlockCallback(this, 0)))
        viewModel.subsItems.observe(this, ObserverWrapper(2, SubsUnlockCallback(this, 1)))
        viewModel.discountEligible.observe(this, ObserverWrapper(2, SubsUnlockCallback(this, 2)))

        // Cancelled stays the result unless something later sets another, as onActivityResult does
        // when VIP is active.
        setResult(RESULT_CANCELED)
        viewModel.launchBilling(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 16 is handled: an active VIP after refreshVip closes the page with
        // RESULT_OK, otherwise billing is started again.
        if (requestCode == 16) {
            if (VipSubscriptions.refreshVip()) {
                setResult(RESULT_OK)
                finish()
                return
            }
            viewModel.launchBilling(this)
        }
    }

    override fun onBackPressed() {
        if (!binding.ivClose.isClickable) return
        Analytics.logEventWithLabel("pro_function_subscribe_page_click", "${fromName()},close")
        // Back does not call super here; leaving is left to SubsUnlockFlow, run on
        // Dispatchers.Default.
        lifecycleScope.launch(Dispatchers.Default, block = SubsUnlockFlow(this, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initWindow()
        // A null intent or missing extra falls back to build route. An unrecognised value is still
        // stored in type but matches no branch below, so the inflated layout stays unstyled and
        // fromName reports build_route.
        val extraType = intent?.getStringExtra("extra_type") ?: "extra_from_build_route"
        type = extraType
        // The page content depends on the feature that opened it
        when (extraType) {
            "extra_from_street_view" -> {
                binding.tvTitle.setText(R.string.street_view)
                binding.tvDesc.setText(R.string.street_view_subs_desc)
                binding.ivClose.setImageResource(R.drawable.ic_subs_street_view_close)
                binding.lottieAnim.setBackgroundResource(R.drawable.img_subs_street_view_unlock_bg)
                // Street view uses a static background image plus the avatar instead of an
                // animation.
                binding.ivStreetViewAvatar.setVisible(true)
                binding.root.setBackgroundResource(R.drawable.shape_gradient_34383d_15181c)
                binding.layoutTitle.setBackgroundResource(R.drawable.shape_subs_unlock_title_street_view_bg)
                binding.layoutCard.setBackgroundResource(R.drawable.shape_414751_r8)
            }

            "extra_from_build_route" -> {
                binding.tvTitle.setText(R.string.build_a_route)
                binding.tvDesc.setText(R.string.subs_extra_build_a_route_desc)
                binding.ivClose.setImageResource(R.drawable.ic_subs_navigation_close)
                // The Lottie JSON and its image folder both come from assets and are set before
                // playAnimation starts it.
                binding.lottieAnim.setAnimation("anim_subs_unlock_navigation/data.json")
                binding.lottieAnim.setImageAssetsFolder("anim_subs_unlock_navigation/images")
                binding.lottieAnim.playAnimation()
                binding.root.setBackgroundResource(R.drawable.img_bg_subs_unlock_build_route_bg)
                binding.layoutTitle.setBackgroundResource(R.drawable.shape_subs_unlock_title_build_route_bg)
                binding.layoutCard.setBackgroundResource(R.drawable.shape_425361_r8)
            }

            "extra_from_satellite_map" -> {
                binding.tvTitle.setText(R.string.satellite_map)
                binding.tvDesc.setText(R.string.subs_extra_satellite_map_desc)
                binding.ivClose.setImageResource(R.drawable.ic_subs_satellite_map_close)
                binding.viewNavigationAnim.setVisible(true)
                val playerView = binding.viewNavigationAnim
                // Any player already attached is released and cleared before a new one replaces
                // it, so two players never hold the video view at once.
                val oldPlayer = playerView.mediaPlayer
                if (oldPlayer != null) {
                    oldPlayer.release()
                    playerView.mediaPlayer = null
                }
                val player = MediaPlayer()
                playerView.mediaPlayer = player
                playerView.videoResId = R.raw.anim_subs_unlock_navigation
                // isPrepared is reset because the new player has not yet been prepared with the
                // raw video.
                playerView.isPrepared = false
                playerView.assetDescriptor = playerView.resources.openRawResourceFd(R.raw.anim_subs_unlock_navigation)
                val holder = playerView.surfaceHolder
                // Playback starts here only if the surface already exists; with a null holder
                // nothing is played in this method.
                if (holder != null) {
                    player.setDisplay(holder)
                    playerView.play()
                }
                binding.root.setBackgroundResource(R.drawable.shape_gradient_000000_1b2537)
                binding.layoutTitle.setBackgroundResource(R.drawable.shape_subs_unlock_title_satellite_map_bg)
                binding.layoutCard.setBackgroundResource(R.drawable.shape_414751_r8)
            }
        }
    }

    override fun onDestroy() {
        animator?.cancel()
        countDownTimer?.cancel()
        // The timer reference is also cleared after cancelling, while the animator is only
        // cancelled.
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Anything other than street view or satellite map, including an unknown type, counts as
     * build_route.
     */
    fun fromName(): String = when (type) {
        "extra_from_street_view" -> "street_view"
        "extra_from_satellite_map" -> "satellite_map"
        else -> "build_route"
    }

}
