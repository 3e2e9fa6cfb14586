/*
 * Shows a staged searching animation for the phone number passed in the launch intent while a
 * background lookup runs, then passes the lookup outcome to SearchResultHandler; a subscription
 * product list is shown below. onCreate reads the number and source extras. If the number is empty
 * it shows a toast and finishes. Otherwise it starts the progress animation set and the lookup job
 * side by side. The lookup outcome is kept in finished, and the handler is invoked on the main
 * thread once the continue animation has started. The product list is fed by SubsViewModel
 * LiveData, observed for the activity's lifetime.
 */
package com.dorvivia.developer.caller.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityNumberSearcingAnimBinding
import com.dorvivia.developer.caller.ui.contact.ContactsViewModel
import com.dorvivia.developer.caller.ui.subscribe.adapter.SubsProductDialogAdapter
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.SearchResultHandler
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.hide
import com.dorvivia.developer.ui.view.onSingleClick
import com.dorvivia.developer.ui.view.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NumberSearchingAnimActivity : BaseActivity() {
    init {
        // The contacts view model lazy is built but never read.
        ViewModelLazy(
            ContactsViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras },
        )
    }

    /**
     * Raw number from the "extra_number" extra; a missing extra becomes empty, which ends the
     * screen in onCreate. It is trimmed and normalized only for the lookup and is shown unchanged
     * in the phone number view.
     */
    private var phoneNumber: String = ""
    /**
     * Launch source ("extra_from"), read by SearchResultHandler.
     */
    @JvmField
    var source: String = ""
    /**
     * Becomes true only when the lookup returns a non-null caller; otherwise it stays false, and
     * either value is passed as the outcome to SearchResultHandler.
     */
    private var finished = false

    private val subsViewModelLazy =
        ViewModelLazy(
            SubsViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras },
        )
    val subsViewModel by subsViewModelLazy
    private var animatorSet: AnimatorSet? = null
    private var exitAnimatorSet: AnimatorSet? = null
    /**
     * Holds the lookup coroutine so that a running one can be cancelled before a new one is
     * launched.
     */
    private var searchJob: Job? = null
    private val adapterLazy = lazy { SubsProductDialogAdapter(this) }
    val adapter by adapterLazy

    private val bindingLazy = lazy { ActivityNumberSearcingAnimBinding.inflate(layoutInflater) }
    private val binding by bindingLazy

    /**
     * Maps the launch source to the analytics tag. For example, "extra_from_call_logs" gives the
     * singular "extra_from_call_log", and any unknown or empty source gives an empty tag.
     */
    val sourceTag: String
        get() =
            when (source) {
                "extra_from_contacts" -> "extra_from_contacts"
                "extra_from_call_logs" -> "extra_from_call_log"
                "extra_from_number_locator" -> "extra_from_number_locator"
                else -> ""
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        phoneNumber = intent.getStringExtra("extra_number").orEmpty()
        source = intent.getStringExtra("extra_from").orEmpty()
        // Only the three known sources log the display event, each with its own label; any other
        // source logs nothing here.
        if (source == "extra_from_contacts") {
            Analytics.logEventWithLabel("number_locator_search_effect_display", "contacts_detail")
        } else if (source == "extra_from_call_logs") {
            Analytics.logEventWithLabel("number_locator_search_effect_display", "call_logs_detail")
        } else if (source == "extra_from_number_locator") {
            Analytics.logEventWithLabel("number_locator_search_effect_display", "number_location")
        }
        // An empty or missing number shows a toast and finishes, but only the else branch is
        // skipped. The button, list and observer setup below still runs, and so does the closing
        // analytics event.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(
                this,
                R.string.please_enter_a_valid_phone_number,
                Toast.LENGTH_LONG,
            ).show()
            finish()
        } else {
            // Runs off the main thread so that waiting on the configuration check does not block
            // the UI; the start event is logged only after Task.waitUntil returns.
            lifecycleScope.launch(Dispatchers.Default) {
                Task.waitUntil {
                    ConfigUtil.hasGotConfigure()
                }
                Analytics.logEventIfHas(Analytics.EVENT_START_SEARCHING_NUMBER, "source" to sourceTag)
            }
            // Holds the continue animation in its end state until the lookup completes and starts
            // it again.
            binding.animContinueView.end()

            binding.phoneNumber.text = phoneNumber

            // Resets the three steps: only the first is shown, at full opacity, and the other two
            // stay hidden until their fade-in listeners show them.
            binding.progress1.setVisible(true)
            binding.progress1.alpha = 1f
            binding.progress2.hide()
            binding.progress3.hide()

            // All four animators are played together, so their start delays set the timeline. Step
            // 1 fades out at 1333–1666 ms. Step 2 fades in at 1500–1833 ms and out at 2666–2999
            // ms. Step 3 fades in at 2833–3166 ms. Each step therefore overlaps the next by about
            // 166 ms.
            val progress1FadeBackAnimation =
                ObjectAnimator.ofFloat(binding.progress1, View.ALPHA, 1f, 0f)
            progress1FadeBackAnimation.interpolator = AccelerateDecelerateInterpolator()
            progress1FadeBackAnimation.startDelay = 1333
            progress1FadeBackAnimation.duration = 333
            // Hiding on both end and cancel leaves step 1 gone whether the set finishes or is
            // cancelled.
            progress1FadeBackAnimation.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.progress1.hide()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        binding.progress1.hide()
                    }
                },
            )

            val progress2FadeInAnimation =
                ObjectAnimator.ofFloat(binding.progress2, View.ALPHA, 0f, 1f)
            progress2FadeInAnimation.interpolator = AccelerateDecelerateInterpolator()
            progress2FadeInAnimation.startDelay = 1500
            progress2FadeInAnimation.duration = 333
            progress2FadeInAnimation.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.progress2.setVisible(true)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        binding.progress2.hide()
                    }
                },
            )

            // This animator has no listener, so when it ends step 2 is left visible at zero alpha
            // rather than hidden.
            val progress2FadeBackAnimation =
                ObjectAnimator.ofFloat(binding.progress2, View.ALPHA, 1f, 0f)
            progress2FadeBackAnimation.interpolator = AccelerateDecelerateInterpolator()
            progress2FadeBackAnimation.startDelay = 2666
            progress2FadeBackAnimation.duration = 333

            val progress3FadeInAnimation =
                ObjectAnimator.ofFloat(binding.progress3, View.ALPHA, 0f, 1f)
            progress3FadeInAnimation.interpolator = AccelerateDecelerateInterpolator()
            progress3FadeInAnimation.startDelay = 2833
            progress3FadeInAnimation.duration = 333
            progress3FadeInAnimation.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.progress3.setVisible(true)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }
                },
            )
            if (animatorSet?.isRunning == true) {
                animatorSet?.cancel()
            }
            animatorSet = AnimatorSet()
            animatorSet?.playTogether(
                progress1FadeBackAnimation,
                progress2FadeInAnimation,
                progress2FadeBackAnimation,
                progress3FadeInAnimation,
            )
            animatorSet?.start()

            binding.progressAnim1.end()
            binding.progressAnim2.end()
            if (searchJob?.isActive == true) {
                searchJob?.cancel()
            }
            searchJob =
                lifecycleScope.launch(Dispatchers.IO) {
                    // normalizeNumber strips separators and maps letters to digits, so "12 34-56"
                    // is looked up as "123456".
                    val callerInfo = CallerDatabaseHelper
                        .getInstance(
                            this@NumberSearchingAnimActivity,
                        )
                        .findNumber(
                            PhoneNumberUtils.normalizeNumber(
                                phoneNumber.trim(),
                            ),
                        )
                    if (callerInfo != null) {
                        finished = true
                    }
                    // The result is delivered on the main thread after the IO lookup, because the
                    // view and handler calls must run there.
                    withContext(Dispatchers.Main) {
                        binding.animContinueView.start()
                        // A found number opens its result (or the contact detail) and closes this
                        // screen; otherwise the upsell stays.
                        SearchResultHandler(this@NumberSearchingAnimActivity, 0).invoke(finished)
                    }
                }
        }

        // System back is ignored on this screen, so these two buttons are the ways to leave it.
        binding.back.onSingleClick {
            finish()
        }

        binding.recordBack.onSingleClick {
            finish()
        }

        binding.productList.adapter = adapter
        // Adds an 8 dp top offset to every item except the first, so gaps appear only between
        // items.
        binding.productList.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView,
                ) {
                    super.getItemOffsets(outRect, itemPosition, parent)
                    if (itemPosition != 0) {
                        outRect.top = DimenUtils2.dp(8f)
                    }
                }
            },
        )
        // Each price update is passed back to the view model to refresh its top product.
        subsViewModel.productPrice.observe(
            this,
            Observer {
                subsViewModel.updateTopProduct(it)
            },
        )
        // The adapter's list is replaced wholesale, and a null list clears it.
        subsViewModel.subsItems.observe(
            this,
            Observer { subsItems ->
                adapter.items.clear()
                adapter.items.addAll(subsItems.orEmpty())
                adapter.notifyDataSetChanged()
            },
        )
        // postValue is needed because this runs on the IO dispatcher; LiveData delivers the value
        // on the main thread. The raw, untrimmed number is wrapped here.
        lifecycleScope.launch(Dispatchers.IO) {
            val number =
                PhoneNumber(
                    phoneNumber,
                )
            subsViewModel.phoneNumberInfoLiveData.postValue(number)
        }
        // Logged on every onCreate, before the lookup result is known, and also when the number
        // was empty.
        Analytics.logEventWithLabel("number_location_search_result", "fail_unsubscribed")
    }

    override fun onDestroy() {
        if (exitAnimatorSet?.isRunning == true) {
            exitAnimatorSet?.cancel()
        }
        super.onDestroy()
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {
    }

    companion object {
        // Read by SearchResultHandler and ValueSupplier only to touch the class.
        const val defaultValue = 0
    }
}
