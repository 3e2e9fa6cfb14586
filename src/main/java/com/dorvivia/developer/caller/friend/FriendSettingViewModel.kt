package com.dorvivia.developer.caller.friend

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorvivia.developer.caller.db.AppDatabase
import com.dorvivia.developer.caller.friend.bean.FriendBean
import com.dorvivia.developer.ui.view.SpUtils

/**
 * Data of the friend settings page. Both loads read storage, so they are called off the main
 * thread.
 */
class FriendSettingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The friends as last saved from the server (Room's friend_list), each with its location
     * sharing status.
     */
    fun loadFriends(): ArrayList<FriendBean.DataDTO> {
        // Copies the rows into a new ArrayList, so callers can add to it or remove from it without
        // touching the list the DAO returned.
        return ArrayList(AppDatabase.getInstance(getApplication()).locationSelectDao().getAllFriends())
    }

    /**
     * The signed-in account's name.
     */
    fun loadSettings(): String {
        // Passes "" as the fallback when no account name is stored.
        return SpUtils.getString(getApplication(), "account", "")
    }
}
