package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Pairs an activity with an index; both are fixed at construction. As a task of the realtime
 * locator's queue the index picks what it does: 0 moves the camera to take in every friend with a
 * known position (and the user), 1 is the map becoming ready (friends' markers and the user's own
 * are drawn), 2 opens the friend sheet.
 */
public final class ActivityRunnable implements Runnable {

    public final int index;
    public final RealTimeLocatorActivity activity;

    public ActivityRunnable(RealTimeLocatorActivity realTimeLocatorActivity, int i) {
        this.index = i;
        this.activity = realTimeLocatorActivity;
    }

    @Override
    public final void run() {
        RealTimeLocatorActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                GoogleMap map = activity.getGoogleMap();
                if (map == null) {
                    return;
                }
                LatLngBounds.Builder builder = LatLngBounds.builder();
                int included = 0;
                for (FriendBean.DataDTO friend : activity.friendList) {
                    if (friend.getLatitude() != null && friend.getLongitude() != null) {
                        builder.include(new LatLng(friend.getLatitude(), friend.getLongitude()));
                        included++;
                    }
                }
                if (activity.myLatLng != null) {
                    builder.include(activity.myLatLng);
                    included++;
                }
                if (included == 0) {
                    return;
                }
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DimenUtils2.dpToPx(64f)));
                return;
            }
            case 1:
                if (activity.friendAdapter != null) {
                    activity.friendAdapter.notifyDataSetChanged();
                }
                if (activity.myLatLng != null) {
                    activity.showMyLocationMarker(activity.myLatLng, false);
                }
                return;
            default:
                activity.getBottomSheet().setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
        }
    }
}
