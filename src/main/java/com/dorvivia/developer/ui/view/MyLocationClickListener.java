/*
 * Handles every click on the my-location screen through one listener class, where the index fixed
 * at construction picks the action: 0 goes back, 1 and 3 request the location permission group, 2
 * opens the route finder, and any other value shares the current position. Every action except 0
 * logs an analytics event first, and actions 1, 2 and share do nothing while MainActivity reports
 * clicks as blocked.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.activity.MyLocationActivity;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;

public final class MyLocationClickListener implements View.OnClickListener {
    public final MyLocationActivity activity;
    public final int mIndex;

    public MyLocationClickListener(MyLocationActivity activity, int index) {
        this.activity = activity;
        this.mIndex = index;
    }

    @Override
    public final void onClick(View v) {
        String[] permissions = PermissionGroup.LOCATION;
        MyLocationActivity activity = this.activity;
        switch (mIndex) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                if (!MainActivity.isClickBlocked()) {
                    Analytics.logEvent("my_location_page_click", "my_location_icon");
                    // The permission request matches case 3 except for its callback (17 here, 16
                    // there), so what runs after the request depends on the callback and not on
                    // the permission list.
                    activity.requestPermissions(permissions, false, new ViewCallbackAdapter(activity, 17));
                }
                return;
            case 2:
                if (!MainActivity.isClickBlocked()) {
                    Analytics.logEvent("my_location_page_click", "build_a_route");
                    activity.startActivity(new Intent(activity, RouteFinderActivity.class));
                }
                return;
            case 3:
                Analytics.logEvent("my_location_page_click", "allow_permission");
                activity.requestPermissions(permissions, false, new ActionHandler(activity, 16));
                return;
            default:
                if (!MainActivity.isClickBlocked()) {
                    Analytics.logEvent("my_location_page_click", "share");
                    // Sharing is skipped without any feedback until the activity has a position.
                    if (activity.currentLatLng != null) {
                        String url = "https://www.google.com/maps/search/?api=1&query=" + activity.currentLatLng.latitude + "%2C"
                                + activity.currentLatLng.longitude;
                        String address = activity.binding.tvAddress.getText().toString();
                        // The address goes above the map link when the address view has text, and
                        // an empty view shares only the URL; latitude 48.85 and longitude 2.35
                        // give the query 48.85%2C2.35, with the comma percent-encoded.
                        String text = !TextUtils.isEmpty(address) ? StringHelper.concat(address, "\n", url) : url;
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", text);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
                    }
                }
                return;
        }
    }
}
