/*
 * Click listener that, on each click, calls ErrorHandler.openLink with the stored activity, one of
 * four fixed identifier strings picked by kind, and the stored text. Kind and text are set at
 * construction, so one instance always passes the same arguments.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.view.View;

public final class ClickNavigator implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final String text;

    public ClickNavigator(Activity activity, String str, int i) {
        this.kind = i;
        this.activity = activity;
        this.text = str;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0, 1 and 2 each pick their own string; every other value, negatives included,
        // falls to the default branch, so kind 7 behaves like kind 3.
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                String str = this.text;
                ErrorHandler.openLink(activity, "com.dorvivia.developer.caller.screen.flash.gps.locator", str);
                break;
            case 1:
                Activity activity2 = this.activity;
                String str2 = this.text;
                ErrorHandler.openLink(activity2, "com.live.earth.map.cam.street.view", str2);
                break;
            case 2:
                Activity activity3 = this.activity;
                String str3 = this.text;
                ErrorHandler.openLink(activity3, "com.voice.navigation.driving.voicegps.map.directions", str3);
                break;
            default:
                Activity activity4 = this.activity;
                String str4 = this.text;
                ErrorHandler.openLink(activity4, "com.whatsapp.web.dual.app.scanner", str4);
                break;
        }
    }
}
