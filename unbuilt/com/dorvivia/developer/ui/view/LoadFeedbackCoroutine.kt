/*
 * Reruns loadFeedbackBlock each time the activity reaches STARTED, cancels it when the activity
 * drops below that state, and returns only once the lifecycle is destroyed.
 */
package com.dorvivia.developer.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity

suspend fun loadFeedback(activity: FeedbackActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadFeedbackBlock(activity)
    }
}
