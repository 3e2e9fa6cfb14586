/*
 * Dialog callback for CallSettingActivity whose action depends on kind. Kind 0 shows a short toast
 * saying that drawing over other apps was denied. Any other kind opens the system
 * overlay-permission screen for this app's package.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.CallSettingActivity;

public final class OverlayPermissionListener implements CompositionLoadListener {
    public final int kind;
    public final CallSettingActivity activity;

    public OverlayPermissionListener(CallSettingActivity callSettingActivity, int i) {
        this.kind = i;
        this.activity = callSettingActivity;
    }

    @Override
    public final void onCompositionLoaded(AlertDialogWrapper alertDialogWrapper) {
        CallSettingActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int customPositions = CallSettingActivity.DEFAULT_POSITION;
                activity.getClass();
                Toast.makeText(activity, R.string.p_toast_draw_denied, Toast.LENGTH_SHORT).show();
                return;
            default:
                // Set before launching, so the flag is already true when the activity gets its
                // result back under request code 1812.
                activity.awaitingOverlayResult = true;
                // The package: URI opens the settings screen for this app only, not the general
                // list of apps.
                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 1812);
                return;
        }
    }
}
