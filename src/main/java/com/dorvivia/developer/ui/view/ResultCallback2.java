package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.dorvivia.developer.caller.ui.activity.MainActivity;

/**
 * Answer to the friend-list request MainActivity's "add friend" tile starts (MainActivityTask kind
 * 2): a user who already has friends goes to the real-time locator (friendsAction, MainActivityTask
 * kind 8), one without goes to adding a friend (noFriendsAction, kind 9). Either way the tile's
 * one-shot guard (spanCount) is lifted again so the next tap asks anew.
 */
public final class ResultCallback2 implements LocateResponseCallback {
    public final MainActivity activity;
    public final Runnable noFriendsAction;
    public final Runnable friendsAction;

    public ResultCallback2(MainActivity activity, Runnable noFriendsAction, Runnable friendsAction) {
        this.activity = activity;
        this.noFriendsAction = noFriendsAction;
        this.friendsAction = friendsAction;
    }

    @Override
    public void onSuccess(String data) {
        final MainActivity mainActivity = this.activity;
        // A reply that parses to null counts as no friends below.
        FriendBean bean = JsonHttpClient.getSharedClient().fromJson(data, FriendBean.class);
        // Only code 1 is a friend list; any other reply is treated as no friends.
        boolean hasFriends = bean != null && bean.getCode() != null && bean.getCode() == 1
                && bean.getData() != null && !bean.getData().isEmpty();
        // The action is picked on the calling thread; only running it and lifting the guard happen
        // on the UI thread.
        final Runnable next = hasFriends ? this.friendsAction : this.noFriendsAction;
        mainActivity.runOnUiThread(() -> {
            // The guard is lifted before the action runs, so the tile works again even if the
            // action does not return.
            mainActivity.spanCount = 2;
            next.run();
        });
    }

    @Override
    public void onError(String message) {
        final MainActivity mainActivity = this.activity;
        // A failed request opens nothing; the tile can be tapped again.
        mainActivity.runOnUiThread(() -> mainActivity.spanCount = 2);
    }
}
