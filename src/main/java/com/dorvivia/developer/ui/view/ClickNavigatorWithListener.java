package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.view.View;

/**
 * The recommended-app card's click (AnalyticsHelper.bindRecommendedCardWithListener): the screen's
 * own listener hears the click first, then the picked app's store page is opened, with the screen
 * (e.g. "droid_oldlocator_mainpage") as where the link was tapped. Kind picks the app, as in
 * ClickNavigator: 0 the number locator, 1 live earth map, 2 voice GPS, 3 the WhatsApp web scanner.
 */
public final class ClickNavigatorWithListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Activity activity;
    public final String screen;
    public final int kind;

    public ClickNavigatorWithListener(View.OnClickListener listener, Activity activity, String screen, int kind) {
        this.listener = listener;
        this.activity = activity;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The screen's listener is optional. It runs before the store page opens, so its work is
        // done before the app is left.
        if (this.listener != null) {
            this.listener.onClick(v);
        }
        String packageName;
        switch (this.kind) {
            case 0:
                packageName = "com.dorvivia.developer.caller.screen.flash.gps.locator";
                break;
            case 1:
                packageName = "com.live.earth.map.cam.street.view";
                break;
            case 2:
                packageName = "com.voice.navigation.driving.voicegps.map.directions";
                break;
            // Kind 3 and any other unlisted kind open the scanner app.
            default:
                packageName = "com.whatsapp.web.dual.app.scanner";
                break;
        }
        // The screen name goes with the link as the place where it was tapped.
        AnalyticsHelper.openAppLink(this.activity, packageName, this.screen);
    }
}
