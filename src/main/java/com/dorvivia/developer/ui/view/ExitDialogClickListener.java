/*
 * Handles a tap on one entry of the exit dialog. The mode set at construction picks one of six
 * fixed entries. Each tap logs a "dialog" event with that entry's label and then passes the
 * activity a matching package-style identifier through logAndClose. Modes 0 to 4 each select one
 * entry.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.ui.activity.ExitActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    /**
     * Chosen once per listener, so each button in the dialog needs its own instance.
     */
    public final int mode;
    public final ExitActivity activity;

    public ExitDialogClickListener(ExitActivity exitActivity, int mode) {
        this.mode = mode;
        this.activity = exitActivity;
    }

    @Override
    public final void onClick(View view) {
        ExitActivity activity = this.activity;
        // Each case pairs one event label with one identifier, and the two must be changed
        // together. Any value other than 0 to 4, including a negative one, falls through to the
        // default entry.
        switch (mode) {
            case 0: {
                int code = ExitActivity.DEFAULT_CODE;
                CoroutineUtils.logEvent("dialog", "voice");
                activity.logAndClose("com.voice.navigation.driving.voicegps.map.directions");
                break;
            }
            case 1: {
                int code = ExitActivity.DEFAULT_CODE;
                CoroutineUtils.logEvent("dialog", "newlocator");
                activity.logAndClose("com.dorvivia.developer.caller.screen.flash.gps.locator");
                break;
            }
            case 2: {
                int code = ExitActivity.DEFAULT_CODE;
                CoroutineUtils.logEvent("dialog", "livemap");
                activity.logAndClose("com.live.earth.map.cam.street.view");
                break;
            }
            case 3: {
                int code = ExitActivity.DEFAULT_CODE;
                CoroutineUtils.logEvent("dialog", "whatsweb");
                activity.logAndClose("com.whatsapp.web.dual.app.scanner");
                break;
            }
            case 4: {
                int code = ExitActivity.DEFAULT_CODE;
                CoroutineUtils.logEvent("dialog", "recover");
                activity.logAndClose("com.whatsappdelete.msg.photo.recovery");
                break;
            }
            default: {
                int code = ExitActivity.DEFAULT_CODE;
                CoroutineUtils.logEvent("dialog", "status_saver");
                activity.logAndClose("com.dorvivia.whatsapp.status.saver.downloader");
                break;
            }
        }
    }
}
