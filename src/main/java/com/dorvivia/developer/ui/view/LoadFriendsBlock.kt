package com.dorvivia.developer.ui.view

import android.animation.ObjectAnimator
import android.view.View
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter
import com.dorvivia.developer.caller.friend.bean.FriendBean
import com.dorvivia.developer.caller.ui.view.CustomBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows a freshly loaded friend list on the realtime locator, on the main thread: the screen's
 * list takes the new friends (the sheet's adapter shares that list, so both stay the same length),
 * old friend markers come off the map and each row draws its friend's marker again when bound.
 * With no friends the sheet goes back to the user's own panel; with friends it can be dragged
 * open. The refresh spin stops, the camera may move to the friends, and the callback runs last.
 */
class LoadFriendsBlock(
    val activity: RealTimeLocatorActivity,
    val friends: List<FriendBean.DataDTO>,
    val isRefresh: Boolean,
    val callback: () -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.friendList.clear()
        activity.friendList.addAll(friends)
        // Each marker is removed from the map before its reference is dropped; clearing the map
        // alone would leave them drawn.
        for (marker in activity.friendMarkers.values) {
            marker.remove()
        }
        activity.friendMarkers.clear()
        val adapter = activity.friendAdapter
        // The first load builds the adapter on the shared friendList. Later loads reuse it,
        // because that list was changed in place.
        if (adapter == null) {
            val created = FriendAdapter(
                activity.friendList,
                RealTimeLocatorHolder(activity),
                MapHost(activity),
                RealTimeLocatorHolder(activity),
                LocatorActivityHolder(activity)
            )
            activity.friendAdapter = created
            activity.binding.rvLocationResults.adapter = created
        } else {
            // A new list leaves no row selected.
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
        }
        if (friends.isEmpty()) {
            activity.resetBottomSheet()
        } else {
            val sheet = activity.bottomSheet
            // Removed before being added, so repeated loads never register the callback twice.
            sheet.removeBottomSheetCallback(activity.bottomSheetCallback)
            sheet.addBottomSheetCallback(activity.bottomSheetCallback)
            (sheet as CustomBottomSheet<*>).dragAreaEnabled = true
            sheet.isDraggable = true
            activity.binding.refreshIcon.visibility = View.VISIBLE
        }
        // The lazy animator is cancelled only if it already exists; reading value would create it
        // just to cancel it.
        if (activity.locationHelper.isInitialized()) {
            (activity.locationHelper.value as ObjectAnimator).cancel()
        }
        activity.updateCamera()
        callback()
    }
}
