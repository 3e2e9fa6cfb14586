package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the Play Store (the rating dialog's "rate in store" answer): the store
 * app when installed, else the web page.
 */
public final class PolicyLauncher {
    public static void open(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // Limited to the Play Store app; if it is missing, startActivity throws and the web
            // page opens instead.
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (Exception e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e2) {
                // If no app can open the web page either, the failure is only printed and nothing
                // opens.
                e2.printStackTrace();
            }
        }
    }
}
