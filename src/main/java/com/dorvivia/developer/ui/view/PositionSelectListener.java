package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row of the caller-ID position chooser: stores its position (0 top, 1 middle, 2 bottom) under
 * KEY_NOTIFICATION_POSITION and shows it on the settings screen.
 */
public final class PositionSelectListener implements Function0 {
    public final SettingClickListener2 owner;
    /**
     * 0 top, 1 middle, 2 bottom; stored as given, with no range check here.
     */
    public final int position;

    public PositionSelectListener(SettingClickListener2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        SettingActivity activity = this.owner.settingsActivity;
        activity.settings.setNotificationPosition(this.position);
        activity.updatePositionText();
        // Function0 must return a value, so Unit stands for none.
        return Unit.INSTANCE;
    }
}
