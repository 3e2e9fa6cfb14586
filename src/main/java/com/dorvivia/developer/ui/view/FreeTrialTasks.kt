package com.dorvivia.developer.ui.view

import android.content.Intent
import android.text.TextUtils
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import com.dorvivia.developer.caller.friend.SignInActivity
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The free-trial page's close button (and so back) works one second after the page opens.
 */
class FreeTrialStatusTask(
    private val activity: SubsFreeTrialActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Close stays unclickable for the first second. If the scope is cancelled during the
        // delay, it never becomes clickable.
        delay(1000)
        // Views may only be touched on the main thread.
        withContext(Dispatchers.Main) {
            activity.binding.ivClose.isClickable = true
        }
    }
}

/**
 * The real-time locator choice after subscribing on the free-trial page (action 18): a signed-out
 * user goes to sign-in first, a signed-in one to the real-time locator; the page closes.
 */
class FreeTrialSubscribeTask(
    private val activity: SubsFreeTrialActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // An empty or missing user_id means signed out.
            if (TextUtils.isEmpty(ExceptionPropagator.getString(activity, "user_id", ""))) {
                activity.startActivity(Intent(activity, SignInActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, RealTimeLocatorActivity::class.java))
            }
            // Finished on both paths, so back from the next screen skips the free-trial page.
            activity.finish()
        }
    }
}
