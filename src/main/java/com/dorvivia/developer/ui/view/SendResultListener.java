package com.dorvivia.developer.ui.view;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

/**
 * The friend row an FCM locate request was sent for (kept in the sender FlexibleBuffer's data):
 * FcmResultObserver clears the row's disconnected mark on a 200 and calls onFailed for every other
 * answer, which marks the friend's device as disconnected. Both refresh only that row.
 */
public final class SendResultListener {
    public final RealTimeLocatorActivity host;
    public final FriendBean.DataDTO item;
    public final int position;

    public SendResultListener(RealTimeLocatorActivity host, FriendBean.DataDTO item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }

    public final void onFailed() {
        // Set before the refresh, so the rebound row shows the disconnected state.
        item.isDisconnected = true;
        RecyclerView.Adapter adapter = host.friendAdapter;
        // The adapter may not exist yet. The flag on the item still shows at the next bind.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
