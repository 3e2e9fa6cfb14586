package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.friend.ShareCodeActivity
import com.dorvivia.developer.caller.friend.adapter.InvitationCodeAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the user's invitation code (kept at sign-in) for the invitation page and shows it one
 * character per cell; the copy button puts it on the clipboard. The page runs it off the main
 * thread; the views are set on the main thread.
 */
class ShareCodeLoader(val activity: ShareCodeActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The preferences are read before switching to Main, so the disk read stays off the main
     * thread. With no saved code, this is an empty string.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val code = SpUtils.getString(activity, "unique code", "")
        withContext(Dispatchers.Main) {
            activity.binding.rvCode.adapter = InvitationCodeAdapter(code)
            // The copy listener gets the same string the cells show, so what is copied always
            // matches the screen.
            activity.binding.tvCopy.setOnClickListener(ClickRouter(9, activity, code))
        }
    }
}
