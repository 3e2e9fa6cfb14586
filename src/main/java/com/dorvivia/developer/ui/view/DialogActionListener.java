package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvivia.developer.caller.ui.activity.MyLocationActivity;

/**
 * Positive button of a permission tip dialog (PermissionTipDialog). Kind 2: the location
 * permission was denied for good on the my-location screen (ActionHandler type 16), so the app's
 * system settings page opens with request code 200, the code BaseActivity.onActivityResult treats
 * as the return from settings.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind takes this branch, so target must be an ActionHandler whose target is
        // MyLocationActivity.
        switch (kind) {
            default: {
                MyLocationActivity activity = (MyLocationActivity) ((ActionHandler) target).target;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI opens this app's own details page instead of the full settings
                // list.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 200);
                return;
            }
        }
    }
}
