package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;
import com.dorvivia.developer.caller.friend.bean.AccountBean;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

/**
 * Hears the server's reply to a new remark for one friend (friend/upRemark). The reply arrives on
 * the network thread; on reply code 1 the friend takes the remark and its row is drawn again on
 * the UI thread. A failure is shown to the user.
 */
public final class FriendLocationTarget implements LocateResponseCallback {
    public final RealTimeLocatorActivity activity;
    public final FriendBean.DataDTO friend;
    public final String remark;
    public final int position;

    public FriendLocationTarget(RealTimeLocatorActivity activity, FriendBean.DataDTO friend, String remark, int position) {
        this.activity = activity;
        this.friend = friend;
        this.remark = remark;
        this.position = position;
    }

    @Override
    public final void onSuccess(String data) {
        AccountBean accountBean = (AccountBean) JsonHttpClient.getSharedClient().fromJson(data, AccountBean.class);
        // A null bean, a null code or any code other than 1 goes to onError, with the server
        // message when there is one.
        if (accountBean == null || accountBean.getCode() == null || accountBean.getCode().intValue() != 1) {
            onError(accountBean == null ? null : accountBean.getMessage());
            return;
        }
        RealTimeLocatorActivity activity = this.activity;
        // The bean and the adapter are touched only on the UI thread, and the remark is set first
        // so the redraw shows it.
        activity.runOnUiThread(() -> {
            this.friend.setFriendRemark(this.remark);
            FriendAdapter adapter = activity.friendAdapter;
            if (adapter != null) {
                // position is the row index captured when the remark was asked for.
                adapter.notifyItemChanged(this.position);
            }
        });
    }

    @Override
    public final void onError(String message) {
        RealTimeLocatorActivity activity = this.activity;
        // The message is not shown. The user sees ShowErrorTask kind 0, as for a failed load.
        activity.runOnUiThread(new ShowErrorTask(activity, 0));
    }
}
