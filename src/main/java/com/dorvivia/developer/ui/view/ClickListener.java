package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.view.View;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The realtime locator's click listeners, picked by kind: 0 the sheet header (opens or closes the
 * friend sheet), 1 the user's own entry (centres the map on the user), 2 street view of the
 * user's own spot, 3 adding a friend, 4 refreshing the friends' and the user's positions.
 */
public final class ClickListener implements View.OnClickListener {
    public final RealTimeLocatorActivity activity;
    public final int kind;

    public ClickListener(RealTimeLocatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RealTimeLocatorActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // Any state other than expanded, such as half-expanded or dragging, expands the
                // sheet.
                BottomSheetBehavior sheet = activity.getBottomSheet();
                if (sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            }
            case 1:
                activity.showMyLocationMarker(activity.myLatLng, true);
                return;
            case 2: {
                // Without a position of its own yet there is no spot to show.
                LatLng latLng = activity.myLatLng;
                if (latLng == null) {
                    return;
                }
                Intent intent = new Intent(activity, StreetViewActivity.class);
                // The account name becomes the street view screen's title.
                intent.putExtra("EXTRA_TITLE", activity.account);
                // Both coordinates go as doubles under these keys, which StreetViewActivity must
                // read back.
                intent.putExtra("EXTRA_LONGITUDE", latLng.longitude);
                intent.putExtra("EXTRA_LATITUDE", latLng.latitude);
                activity.startActivity(intent);
                return;
            }
            case 3:
                // The list is fetched again first, so the friend limit is checked on the current
                // count.
                Analytics.logEventWithLabel("realtime_locator_page_click", "add_friend");
                activity.requestFriendList(new RealTimeLocatorSupplier(activity, 2), false);
                return;
            // Kind 4 and any other unlisted kind refresh the positions.
            default:
                new RealTimeLocatorSupplier(activity, 10).invoke();
                return;
        }
    }
}
