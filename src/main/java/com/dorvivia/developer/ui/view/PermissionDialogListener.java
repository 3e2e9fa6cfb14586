package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.MainActivity;

/**
 * Buttons of the home screen's overlay-permission prompt: kind 0 (deny) shows a short toast, kind
 * 1 (agree) opens the system "display over other apps" page for this app.
 */
public final class PermissionDialogListener implements CompositionLoadListener {
    public final MainActivity activity;
    public final int kind;

    public PermissionDialogListener(MainActivity mainActivity, int kind) {
        this.activity = mainActivity;
        this.kind = kind;
    }

    @Override
    public final void onCompositionLoaded(AlertDialogWrapper dialog) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            // Deny only informs; nothing is requested and the permission stays off.
            case 0:
                Toast.makeText(activity, R.string.p_toast_draw_denied, Toast.LENGTH_SHORT).show();
                return;
            // Every kind but 0 acts as agree.
            default:
                // The package: data opens this app's own entry; the result comes back to
                // MainActivity under request code 1812.
                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 1812);
                return;
        }
    }
}
