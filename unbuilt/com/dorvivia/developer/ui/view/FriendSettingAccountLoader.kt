/*
 * Reads the stored "account" preference, with an empty-string default, on the calling dispatcher,
 * then passes it to the block on the main dispatcher.
 */
package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.friend.FriendSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FriendSettingActivity.loadFriendSettingAccount(block: suspend (String) -> Unit) {

    com.dorvivia.developer.caller.friend.FriendSettingActivity.currentKeyword
    val account = getPreferenceString(preferences, "account", "")

    withContext(Dispatchers.Main) {
        block(account)
    }
}
