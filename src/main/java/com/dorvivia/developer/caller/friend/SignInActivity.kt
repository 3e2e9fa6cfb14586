/*
 * Shows a screen where the user enters a display name, prefilled with the device model, and
 * submits it off the main thread. onCreate lays out the view, hooks the back, continue and action
 * buttons and the name field's editor action to listener objects built with this activity and an
 * integer, and starts a coroutine that runs DefaultNameLoader. It also loads a native ad and a
 * banner ad. submitName does the submission: it does nothing while the view model reports
 * SUBMITTING or while the continue button is not selected, and otherwise queues a RequestUserInfo
 * task on the app's shared executor and then signals the view model with a LoginEvent.
 */
package com.dorvivia.developer.caller.friend

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvivia.caller.id.phone.number.location.databinding.ActSignInBinding
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.friend.signin.DefaultNameLoader
import com.dorvivia.developer.caller.friend.signin.SignInViewModel
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.ActionHandler
import com.dorvivia.developer.ui.view.ActionListener
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.AnalyticsHelper
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.EnterCodeEditorActionListener
import com.dorvivia.developer.ui.view.LoginEvent
import com.dorvivia.developer.ui.view.LoginStateConstants
import com.dorvivia.developer.ui.view.MultiTextWatcher
import com.dorvivia.developer.ui.view.RequestUserInfo
import com.dorvivia.developer.ui.view.SignInClickListener
import com.dorvivia.developer.ui.view.SubmitNameTarget
import kotlinx.coroutines.launch

class SignInActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated on first access. setContentView in onCreate touches it first, so every later use
     * works on the same view tree that is on screen.
     */
    val binding by lazy { ActSignInBinding.inflate(layoutInflater) }
    val viewModel by viewModels<SignInViewModel>()

    var submitted = false
    @JvmField
    var nameEntered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        applyStatusBarPadding()
        // The page-display event is logged only when the intent carries no bundle under this key.
        val bundle = intent.getBundleExtra("KEY_BUNDLE_FOR_ADD_FRIEND")
        if (bundle == null) {
            Analytics.logEventWithLabel("realtime_locator_page_display", "set_name")
        }
        setDefaultNickname()
        binding.btnBack.setOnClickListener(SignInClickListener(this, 0))
        binding.etName.addTextChangedListener(MultiTextWatcher(this, 12))
        val modelName = Build.MODEL
        // Prefills the field only when the model string is non-blank, and marks continue as
        // selected. submitName treats that selected state as its go-ahead, so with a blank model
        // the button stays unselected until something else selects it.
        if (modelName != null && !modelName.isBlank()) {
            binding.etName.hint = modelName
            binding.etName.setText(modelName)
            binding.btnContinue.isSelected = true
        }
        binding.btnContinue.setOnClickListener(SignInClickListener(this, 1))
        binding.etName.setOnEditorActionListener(EnterCodeEditorActionListener(this, 2))
        binding.btnAction.setOnClickListener(SignInClickListener(this, 2))
        // Hands every view of the included native-ad layout, plus a placement string, to
        // AnalyticsHelper.showNativeAd.
        AnalyticsHelper.showNativeAd(this,
            binding.nativeAdLayout.rootFrame, binding.nativeAdLayout.tvName, binding.nativeAdLayout.tvDescription, binding.nativeAdLayout.ivIcon, binding.nativeAdLayout.ivFeature, binding.nativeAdLayout.btDownload, binding.nativeAdLayout.rbRating, binding.nativeAdLayout.tvScore, "droid_oldlocator_other")
        loadAdd()
    }

    private fun loadAdd() {
        BannerAdLoader.load(
            this,
            binding.adContainer,
            "Adaptive_RealTimeLocator",
            ActionListener(this, 13)
        )
    }

    private fun setDefaultNickname() {
        // Running inside lifecycleScope means the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            DefaultNameLoader(this@SignInActivity).start()
        }
    }

    /**
     * 提交昵称
     */
    fun submitName() {
        // Returning while the state is SUBMITTING keeps a repeated tap or editor action from
        // queuing a second request during a pending one.
        if (viewModel.stateHolder.value.loginState == LoginStateConstants.SUBMITTING) {
            return
        }
        // When continue is not selected the call does nothing at all, not even the click log.
        if (binding.btnContinue.isSelected) {
            Analytics.logEventWithLabel("realtime_locator_page_click", "enter_name_continue")
            val text = binding.etName.text
            // A null or blank entry falls back to Build.MODEL. For example, an entry of three
            // spaces submits the device model instead.
            val nickname = if (text != null && !text.isBlank()) {
                text.toString()
            } else {
                Build.MODEL
            }
            // ActionHandler carries SubmitNameTarget for this activity as its target and travels
            // with the request onto the shared executor.
            val enqueueTarget = ActionHandler(1, false)
            enqueueTarget.target = SubmitNameTarget(this)
            MyApp.getSharedExecutor().execute(RequestUserInfo(enqueueTarget, nickname, 0))
            // The view model is signalled only after the background task has been handed to the
            // executor.
            viewModel.handleIntent(LoginEvent.INSTANCE)
        }
    }
}
