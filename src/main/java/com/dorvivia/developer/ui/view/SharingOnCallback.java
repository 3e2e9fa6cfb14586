package com.dorvivia.developer.ui.view;

import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.FriendSettingActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

/**
 * Hears the server's reply to turning location sharing on for the friend at position: once saved,
 * the row's status becomes 0 (sharing on) and the row is redrawn.
 */
public final class SharingOnCallback implements LocateResponseCallback {
    public final FriendSettingActivity host;
    public final int position;

    public SharingOnCallback(FriendSettingActivity host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onSuccess(String data) {
        // position is the row index captured when the request was made. The status is written to
        // the bean before the redraw.
        FriendBean.DataDTO friend = (FriendBean.DataDTO) this.host.friends.get(this.position);
        friend.setLocationSharingStatus(0);
        // The status is saved on the bean even with no adapter, so a later bind shows it.
        if (this.host.adapter != null) {
            this.host.adapter.notifyItemChanged(this.position);
        }
    }

    @Override
    public final void onError(String message) {
        // A null message falls back to the generic network error text.
        Toast.makeText(this.host, message == null ? this.host.getString(R.string.network_error) : message, Toast.LENGTH_SHORT).show();
    }
}
