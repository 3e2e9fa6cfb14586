package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

/**
 * The action button the realtime locator shows in place of the map while it cannot locate the
 * user. Kind 8: location permission was refused for good, so the app's settings page opens.
 * Kind 9: permission was refused, so it is asked for again. Kind 10: the GPS service is off, so
 * the location settings open. After a settings page the check runs again on return (onResume).
 */
public final class LocatorClickHandler implements View.OnClickListener {
    public final RealTimeLocatorActivity activity;
    public final int kind;

    public LocatorClickHandler(RealTimeLocatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RealTimeLocatorActivity activity = this.activity;
        switch (this.kind) {
            case 8:
                // pendingRefresh makes onResume run the check again once the user returns from
                // settings.
                activity.pendingRefresh = true;
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
                return;
            case 9:
                // No settings page is opened here, so pendingRefresh is not set; the reload asks
                // for the permission again.
                activity.loadFriends(true, null);
                return;
            // Any kind other than 8 or 9, including 10, opens the location settings.
            default:
                activity.pendingRefresh = true;
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
        }
    }
}
