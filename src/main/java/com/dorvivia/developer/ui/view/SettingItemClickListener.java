package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.FriendSettingActivity;

/**
 * The friend settings list's handler for turning a friend's location sharing off: the switch
 * action (SharingSwitchAction) reports the server's answer to host.
 */
public final class SettingItemClickListener {
    /**
     * Holds the settings screen for as long as this handler lives.
     */
    public final FriendSettingActivity host;

    public SettingItemClickListener(FriendSettingActivity host) {
        this.host = host;
    }
}
