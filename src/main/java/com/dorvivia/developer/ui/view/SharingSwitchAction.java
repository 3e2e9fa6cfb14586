/*
 * Kotlin Function0 run when the sharing switch in a settings list row is tapped. It reads the
 * friend at the bound position from the adapter and logs an analytics event. It then posts a
 * SharingUpdateTask to the app executor, with a callback that reports to a listener host. The
 * switch's selected state picks the direction. It also picks the listener: the item click
 * listener's host when turning off, the toggle listener's host when turning on.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.friend.adapter.RealSettingAdapter;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharingSwitchAction implements Function0 {
    public final RealSettingAdapter.ViewHolder viewHolder;
    public final RealSettingAdapter adapter;
    public final int position;

    public SharingSwitchAction(RealSettingAdapter.ViewHolder viewHolder, RealSettingAdapter adapter, int position) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.position = position;
    }

    // Turns location sharing off when the switch is selected, on otherwise.
    @Override
    public final Object invoke() {
        // Selected means sharing is currently on, so this branch sends status 1. The else branch
        // sends status 0.
        if (viewHolder.binding.ivSwitch.isSelected()) {
            SettingItemClickListener listener = adapter.itemClickListener;
            FriendBean.DataDTO friend = (FriendBean.DataDTO) adapter.friends.get(position);
            // If the adapter has no friend at this position, nothing happens: no event is logged
            // and no request is sent.
            if (friend != null) {
                Analytics.logEventWithLabel("realtime_locator_settings_page_click", "sharing_switch_off");
                ActionHandler request = new ActionHandler(1, false);
                request.target = new SharingOffCallback(listener.host, position);
                String friendUserId = String.valueOf(friend.getFriendUserId());
                // The update runs on the executor rather than the calling thread. Its outcome
                // reaches the UI only through the callback placed in request.target, which carries
                // the row position.
                MyApp.getExecutor().execute(new SharingUpdateTask(request, friendUserId, 1));
            }
        } else {
            ToggleListener listener = adapter.toggleListener;
            FriendBean.DataDTO friend = (FriendBean.DataDTO) adapter.friends.get(position);
            if (friend != null) {
                Analytics.logEventWithLabel("realtime_locator_settings_page_click", "sharing_switch_on");
                ActionHandler request = new ActionHandler(1, false);
                request.target = new SharingOnCallback(listener.host, position);
                String friendUserId = String.valueOf(friend.getFriendUserId());
                MyApp.getExecutor().execute(new SharingUpdateTask(request, friendUserId, 0));
            }
        }
        // Function0 must return an object, so Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }
}
