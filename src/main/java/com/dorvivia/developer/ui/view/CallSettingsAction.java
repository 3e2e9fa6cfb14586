package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * "Yes" of the call-phone prompt (ViewCallbackAdapter.requestCallPermission), shown when the
 * permission was denied for good: opens this app's system details page, where it can be granted.
 */
public final class CallSettingsAction implements CompositionLoadListener {
    public final Activity activity;

    public CallSettingsAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompositionLoaded(AlertDialogWrapper dialog) {
        try {
            // The system "app details" settings action.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package: URI picks this app's page.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
