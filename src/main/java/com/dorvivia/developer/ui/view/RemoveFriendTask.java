package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.google.android.gms.maps.model.Marker;

/**
 * One friend row of the realtime locator, by position. Kind 0 runs on the UI thread after the
 * server and the local table have dropped the friend: the row and its marker go; an emptied list
 * puts the sheet back into the user's own panel. Kind 1 is the delete dialog's confirmation: it
 * starts the removal.
 */
public final class RemoveFriendTask implements Runnable {
    public final RealTimeLocatorActivity activity;
    public final int position;
    public final int kind;

    public RemoveFriendTask(RealTimeLocatorActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RealTimeLocatorActivity activity = this.activity;
        int position = this.position;
        switch (this.kind) {
            case 0: {
                // A position that is no longer in the list, e.g. after an earlier removal, is
                // ignored.
                if (position < 0 || position >= activity.friendList.size()) {
                    return;
                }
                // The adapter shares friendList, so removing here removes the row's data too.
                FriendBean.DataDTO removed = activity.friendList.remove(position);
                // Markers are keyed by the friend's messaging token, so the marker goes with the
                // row.
                Marker marker = activity.getFriendMarkers().remove(removed.getFiendFcmToken());
                if (marker != null) {
                    marker.remove();
                }
                FriendAdapter adapter = activity.friendAdapter;
                if (adapter != null) {
                    // Rows after the removed one have shifted, so an old selection would point at
                    // the wrong friend.
                    adapter.selectedPosition = -1;
                    adapter.notifyDataSetChanged();
                }
                if (activity.friendList.isEmpty()) {
                    activity.resetBottomSheet();
                }
                return;
            }
            default:
                // Any kind other than 0 starts the removal of the row at position.
                activity.removeFriend(position);
                return;
        }
    }
}
