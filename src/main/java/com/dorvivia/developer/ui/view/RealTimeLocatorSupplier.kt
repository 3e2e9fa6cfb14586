/*
 * Maps a fixed integer selector to one task for RealTimeLocatorActivity, run each time the
 * instance is invoked. Selectors 0, 3, 5, 6 and 7 build and return objects: a view binding, the
 * friend bottom-sheet behavior, a location DAO, a fused location client and a spinning refresh
 * animator. Selectors 1, 2, 4, 8, 9 and all other values log analytics, show ads, open screens or
 * reload friends, and return Unit. Callers must cast the Any? result to the type their selector
 * produces.
 */
package com.dorvivia.developer.ui.view

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvivia.caller.id.phone.number.location.databinding.ActRealTimeLocatorBinding
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.db.AppDatabase
import com.dorvivia.developer.caller.friend.AddFriendActivity
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import com.dorvivia.developer.caller.ui.view.CustomBottomSheet
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RealTimeLocatorSupplier(
    val activity: RealTimeLocatorActivity,
    val rootDp: Int
) : () -> Any? {
    /**
     * Each call builds a new object rather than reusing one, so invoking selector 7 twice yields
     * two separate animators.
     */
    override fun invoke(): Any? {
        return when(rootDp){
            0,->{
                val inflate =
                    ActRealTimeLocatorBinding.inflate(activity.layoutInflater)
                inflate
            }
            1,->{
                Analytics.logEventWithLabel("realtime_locator_page_click", "settings")
                // The ad flag is read at click time, so the show call gets its current value.
                val adEnabled = BannerAdLoader.isEnabled
                BannerAdLoader.showAd(activity, TypedDelegate(activity, 24), "Inter_RealTimeLocatorClick", adEnabled)
                Unit
            }
            2,->{
                // Only entries where isFriend() is true count, so 12 entries with 10 friends show
                // the limit dialog, while 9 friends open AddFriendActivity.
                val friendCount = activity.friendList.count {
                    it.isFriend()
                }
                // at most ten friends can be added
                if (activity.friendList.isNotEmpty() && friendCount >= 10) {
                    val dialog = AppDialog(activity.activity)
                    dialog.show()
                } else {
                    val intent = Intent(activity.activity, AddFriendActivity::class.java)
                    activity.startActivityForResult(intent, 561)
                }
                Unit
            }
            3,->{
                // The cast throws ClassCastException unless the behavior attached to clFriend is a
                // CustomBottomSheet.
                BottomSheetBehavior.from(activity.binding.clFriend) as CustomBottomSheet<ConstraintLayout>
            }
            4,->{
                activity.loadFriends()
                Unit
            }
            5,->{
                AppDatabase.getInstance(activity.activity).locationSelectDao()
            }
            6,->{
                LocationServices.getFusedLocationProviderClient(activity)
            }
            7,->{
                ObjectAnimator.ofFloat(
                    activity.binding.ivRefresh,
                    "rotation",
                    0f,
                    360f
                ).apply {
                    // The rotation makes one full turn per second and, with INFINITE repeats,
                    // never ends on its own.
                    duration = 1000L
                    repeatCount = ObjectAnimator.INFINITE
                    addListener(RotateListener(activity, 2))
                }
            }
            8,->{
                val adEnabled = BannerAdLoader.isEnabled
                BannerAdLoader.showAd(activity, ActivityAction(activity, 19), "Inter_RealTimeLocatorClick", adEnabled)
                // The visibility is checked before setGuideVisible(false), so it reflects the
                // guide as it was when clicked.
                if (activity.binding.topMaskAddFriendGuideArtl.visibility == View.VISIBLE) {
                    Analytics.logEventWithLabel("realtime_locator_guide_invite_click", "enter")
                }
                activity.setGuideVisible(false)
                Unit
            }
            9,->{
                activity.setGuideVisible(false)
                Analytics.logEventWithLabel("realtime_locator_guide_invite_click", "close")
                Unit
            }
            else->{
                // Any selector outside 0 to 9, negative values included, runs the refresh path,
                // and its cast throws unless locationHelper holds an ObjectAnimator.
                Analytics.logEventWithLabel("realtime_locator_page_click", "refresh")
                activity.loadFriends()
                (activity.locationHelper.value as ObjectAnimator).start()
                activity.requestFriendList()
                val executor = MyApp.getSharedExecutor()
                executor.execute(ExecutorTask(executor, 15))
                Unit
            }
        }
    }

}
