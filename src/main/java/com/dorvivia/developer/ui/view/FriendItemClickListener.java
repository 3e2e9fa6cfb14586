/*
 * Handles taps on the two items of a friend row's popup menu in the real-time locator list. Action
 * 0 edits the friend's remark name, and any other value deletes the friend. Each path reads the
 * friend at the stored position from the adapter's list and forwards it to the listener holder the
 * adapter exposes. The popup is dismissed whether or not that holder is set.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;
import android.widget.PopupWindow;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FriendItemClickListener implements View.OnClickListener {
    public final FriendAdapter adapter;
    public final int position;
    public final PopupWindow popupWindow;

    public final int action;

    public FriendItemClickListener(FriendAdapter friendAdapter, int i, PopupWindow popupWindow2, int action) {
        this.action = action;
        this.adapter = friendAdapter;
        this.position = i;
        this.popupWindow = popupWindow2;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow2 = this.popupWindow;
        // The position is captured when the popup is built, so it must still index the same friend
        // in friends when the click arrives.
        int i = this.position;
        FriendAdapter friendAdapter = this.adapter;
        switch (this.action) {
            case 0: {
                RealTimeLocatorHolder realTimeLocatorHolder = friendAdapter.friendActionListener;
                if (realTimeLocatorHolder != null) {
                    FriendBean.DataDTO dataDTO = (FriendBean.DataDTO) friendAdapter.friends.get(i);
                    // checkNotNullParameter throws if the list holds null at this position.
                    Intrinsics.checkNotNullParameter(dataDTO, "t");
                    Analytics.logEventWithLabel("realtime_locator_page_click", "friend_remark");
                    boolean z = RealTimeLocatorActivity.shouldAutoZoom;
                    RealTimeLocatorActivity realTimeLocatorActivity = realTimeLocatorHolder.activity;
                    BaseActivity activity = realTimeLocatorActivity.activity;
                    Intrinsics.checkNotNullExpressionValue(activity, "access$getActivity$p$s-1780415334(...)");
                    String displayName = dataDTO.getDisplayName();
                    Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                    // The dialog starts from the current display name, and its callback is built
                    // from the friend, the locator activity and the row position.
                    FriendLocationCallback remarkNameCallback = new FriendLocationCallback(dataDTO, realTimeLocatorActivity, i);
                    String title = activity.getString(R.string.remark_name);
                    new RemarkNameDialog(activity, title, displayName, remarkNameCallback).show();
                }
                // This runs even when no listener is set, so the popup never stays open after a
                // tap.
                popupWindow2.dismiss();
                return;
            }
            default: {
                LocatorActivityHolder locatorActivityHolder = friendAdapter.moreClickListener;
                if (locatorActivityHolder != null) {
                    FriendBean.DataDTO dataDTO = (FriendBean.DataDTO) friendAdapter.friends.get(i);
                    Intrinsics.checkNotNullParameter(dataDTO, "t");
                    Analytics.logEventWithLabel("realtime_locator_page_click", "friend_delete");
                    boolean isFriend = dataDTO.isFriend();
                    RealTimeLocatorActivity realTimeLocatorActivity = locatorActivityHolder.activity;
                    // Confirmed friends get a confirmation dialog whose task is built from the
                    // activity and this position. Entries that are not friends are removed at
                    // once, without asking.
                    if (isFriend) {
                        boolean z = RealTimeLocatorActivity.shouldAutoZoom;
                        BaseActivity activity = realTimeLocatorActivity.activity;
                        Intrinsics.checkNotNullExpressionValue(activity, "access$getActivity$p$s-1780415334(...)");
                        new AppDialog(activity, new RemoveFriendTask(realTimeLocatorActivity, i, 1)).show();
                    } else {
                        realTimeLocatorActivity.removeFriend(i);
                    }
                }
                popupWindow2.dismiss();
                return;
            }
        }
    }
}
