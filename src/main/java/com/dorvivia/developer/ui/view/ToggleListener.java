package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.FriendSettingActivity;

/**
 * The friend settings list's handler for turning a friend's location sharing on: the switch
 * action (SharingSwitchAction) reports the server's answer to host.
 */
public final class ToggleListener {
    /**
     * The screen that hears the server's answer; held strongly while this listener lives.
     */
    public final FriendSettingActivity host;

    public ToggleListener(FriendSettingActivity host) {
        this.host = host;
    }
}
