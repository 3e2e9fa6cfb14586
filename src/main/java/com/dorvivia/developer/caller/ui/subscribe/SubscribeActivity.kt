/*
 * Shows the subscription plan screen. It reads the launch extras and routes the close, back and
 * no-thanks controls through one guarded back handler. A product list is filled from
 * SubsViewModel's LiveData: subsItems replaces the rows, discountEligible switches the adapter's
 * discount layout, and pendingEvent closes the screen. Billing starts during init and starts again
 * when request 16 returns with result 18. Close is blocked for the first second, and because
 * onBackPressed checks ivClose, every exit path shares that delay.
 */
package com.dorvivia.developer.caller.ui.subscribe

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySubscribeBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity
import com.dorvivia.developer.caller.ui.subscribe.adapter.SubsProductAdapter
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel
import com.dorvivia.developer.ui.view.DialogHelper
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.ImmersionBarHelper
import com.dorvivia.developer.ui.view.onSingleClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscribeActivity : BaseActivity() {

    // Boolean 类型参数，用于标识是否需要显示两个按钮
    var showTwoButtons = false

    var dialogHelper: DialogHelper? = null

    var countdownAnimator: ObjectAnimator? = null

    val adapter by lazy { SubsProductAdapter() }

    /**
     * Lazy, so prepare and init share one inflated binding, whichever of them runs first.
     */
    val binding by lazy { ActivitySubscribeBinding.inflate(layoutInflater) }

    val viewModel: SubsViewModel by viewModels()

    var isFirstLoad = true

    var fromSource = ""

    override fun init() {
        val bind = this.binding
        // A missing extra_from becomes an empty string, and this value is the source that
        // subscribeSelected receives.
        val stringExtra = intent.getStringExtra("extra_from") ?: ""
        this.fromSource = stringExtra
        this.showTwoButtons = intent.getBooleanExtra("extra_from_show_two_btn", false)
        binding.ivClose.onSingleClick { onBackPressed() }
        bind.btnBack.onSingleClick { onBackPressed() }
        bind.tvNoThanks.onSingleClick { onBackPressed() }
        // The layout's continue button buys the selected plan (nothing else calls subscribeSelected).
        bind.continueButton.onSingleClick { viewModel.subscribeSelected(this, fromSource) }

        val adapter = this.adapter
        // The tapped plan is drawn selected and is the one Continue buys.
        adapter.clickListener = { position, _ ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            viewModel.selectedIndex.value = position
        }
        bind.rvProduct.setAdapter(adapter)
        bind.rvProduct.layoutManager = LinearLayoutManager(this)
        // Adds 14 dp above every row except the first, so the spacing falls between rows and never
        // above the list.
        bind.rvProduct.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                super.getItemOffsets(outRect, itemPosition, parent)
                if (itemPosition != 0) {
                    outRect.top = DimenUtils2.dp2px(14f)
                }
            }
        })

        bind.tvNoThanks.paintFlags = bind.tvNoThanks.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Starts disabled, and the coroutine below re-enables it on the main thread after 1000 ms.
        // Until then onBackPressed ignores the close, back and no-thanks taps as well as the
        // system back key.
        binding.ivClose.isClickable = false

        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                binding.ivClose.isClickable = true
            }
        }
        viewModel.launchBilling(this)
        // Discount mode changes how row 0 is drawn, so every row is rebound.
        viewModel.discountEligible.observe(this) {
            adapter.discountMode = it
            adapter.notifyDataSetChanged()
        }
        viewModel.subsItems.observe(this) {
            adapter.items.clear()
            // A null list is treated as empty, which clears the old plans instead of keeping them.
            adapter.items.addAll(it.orEmpty())
            adapter.notifyDataSetChanged()
        }
        // Any emitted value closes the screen, and the value itself is ignored.
        viewModel.pendingEvent.observe(this) {
            finish()
        }
        // The caller gets RESULT_CANCELED unless a different result is set before the screen
        // finishes.
        setResult(RESULT_CANCELED)
    }

    override fun prepare() {
        setContentView(binding.root)
        val immersionBar = ImmersionBarHelper.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 16 is handled here; other results go only to the base class.
        if (requestCode == 16) {
            handleResult(resultCode)
        }
    }

    override fun onBackPressed() {
        if (!binding.ivClose.isClickable) {
            return
        }

        // The default back handling runs on the main thread, and only after the one-second guard
        // has passed.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                super@SubscribeActivity.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        countdownAnimator?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        // The animation is paused while the screen is in the background and is resumed in
        // onResume.
        binding.lottieView.pauseAnimation()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.lottieView.resumeAnimation()
    }

    /**
     * Result 17 opens FindNumLocationActivity and closes this screen, and 18 starts billing again
     * while keeping the screen open. Any other code, RESULT_CANCELED included, just closes it.
     */
    fun handleResult(resultCode: Int) {
        when (resultCode) {
            17 -> {
                startActivity(Intent(this, FindNumLocationActivity::class.java))
                finish()
            }
            18 -> lifecycleScope.launch(Dispatchers.IO) {
                viewModel.launchBilling(this@SubscribeActivity)
            }
            else -> finish()
        }
    }

}
