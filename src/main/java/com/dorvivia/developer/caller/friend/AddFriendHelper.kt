package com.dorvivia.developer.caller.friend

import android.app.Activity
import android.content.Intent

/**
 * Actions of the add-friend screen.
 */
object AddFriendHelper {
    /**
     * Opens the invitation page, which shows the user's code and shares it.
     */
    fun shareCode(activity: Activity) {
        // Starts ShareCodeActivity from the given activity; no result is expected back.
        activity.startActivity(Intent(activity, ShareCodeActivity::class.java))
    }
}
