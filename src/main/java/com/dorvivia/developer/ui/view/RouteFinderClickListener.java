/*
 * One click listener serves six route-finder controls, with the action number chosen at
 * construction selecting the branch. 0 goes back, 1 and 2 open SearchLocationActivity for the
 * origin or destination, 3 finds a route, 4 starts the swap animations on both text fields, and
 * any other value asks to delete all route history. Every branch except 0 and 3 ignores clicks
 * that MainActivity.isFastClick flags. Every branch except 0 logs a route_finder_page_click event
 * labelled with the control.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.view.View;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.enity.RouteHistory;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity;
import com.google.android.gms.maps.model.LatLng;

public final class RouteFinderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 4 reaches the delete-all branch.
     */
    public final int action;
    public final RouteFinderActivity activity;

    public RouteFinderClickListener(RouteFinderActivity routeFinderActivity, int action) {
        this.action = action;
        this.activity = routeFinderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentAction = this.action;
        RouteFinderActivity routeFinderActivity = this.activity;
        switch (currentAction) {
            case 0:
                int backMarker = RouteFinderActivity.initMarker;
                routeFinderActivity.onBackPressed();
                return;
            case 1:
                int originMarker = RouteFinderActivity.initMarker;
                routeFinderActivity.getClass();
                if (MainActivity.isFastClick()) {
                    return;
                }
                Analytics.logEventWithLabel("route_finder_page_click", "origin");
                // The picked place returns through the activity's originLauncher. Unlike the
                // prompt in action 3, no KEY_REQUEST_POINT_TYPE extra is set here.
                routeFinderActivity.originLauncher.launch(new Intent(routeFinderActivity, (Class<?>) SearchLocationActivity.class));
                return;
            case 2:
                int destinationMarker = RouteFinderActivity.initMarker;
                routeFinderActivity.getClass();
                if (MainActivity.isFastClick()) {
                    return;
                }
                Analytics.logEventWithLabel("route_finder_page_click", "destination");
                routeFinderActivity.destinationLauncher.launch(new Intent(routeFinderActivity, (Class<?>) SearchLocationActivity.class));
                return;
            case 3:
                // A missing origin is asked for first, then a missing destination, each with a
                // toast and the search screen. History is saved and the route drawn only when both
                // are set.
                RouteFinderActivity target = this.activity;
                if (target.origin == null) {
                    CoroutineUtils.showToast(target, R.string.route_finder_no_origin_hint);
                    Intent intent = new Intent(target, (Class<?>) SearchLocationActivity.class);
                    intent.putExtra("KEY_REQUEST_POINT_TYPE", "ORIGIN");
                    target.originLauncher.launch(intent);
                } else if (target.destination == null) {
                    CoroutineUtils.showToast(target, R.string.route_finder_no_destination_hint);
                    Intent destinationIntent = new Intent(target, (Class<?>) SearchLocationActivity.class);
                    destinationIntent.putExtra("KEY_REQUEST_POINT_TYPE", "DESTINATION");
                    target.destinationLauncher.launch(destinationIntent);
                } else {
                    Analytics.logEventWithLabel("route_finder_page_click", "find_route_with_address");
                    LatLng originLatLng = target.origin.getLatLng();
                    LatLng destinationLatLng = target.destination.getLatLng();
                    double originLat = originLatLng.latitude;
                    double originLng = originLatLng.longitude;
                    double destinationLat = destinationLatLng.latitude;
                    double destinationLng = destinationLatLng.longitude;
                    // The history row captures both coordinates, both addresses and the current
                    // time in milliseconds.
                    RouteHistory routeHistory = new RouteHistory(originLat, originLng, target.origin.getAddress(), destinationLat, destinationLng, target.destination.getAddress(), System.currentTimeMillis());
                    RouteHistoryDao dao = target.routeHistoryDao;
                    String originAddress = routeHistory.getOriginAddress();
                    String destinationAddress = routeHistory.getDestinationAddress();
                    // There are two placeholders: index 1 takes the origin address and index 2 the
                    // destination. A null address is bound with bindNull instead of bindString.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM route_history WHERE origin_address = ? AND destination_address = ? LIMIT 1", 2);
                    if (originAddress == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, originAddress);
                    }
                    if (destinationAddress == null) {
                        query.bindNull(2);
                    } else {
                        query.bindString(2, destinationAddress);
                    }
                    // Looks up stored history with the same addresses and hands the result to the DAO callback
                    RxRoom.createSingle(new DaoQueryCallable(dao, query, 1)).subscribeOn(RequestMode.BACKGROUND).subscribe(new DisposableHolder(new TaskQueue(12, dao, routeHistory), 1));
                    // The route is requested right away; the history lookup is subscribed on
                    // RequestMode.BACKGROUND and does not hold this call up.
                    target.findRoute(originLat, originLng, destinationLat, destinationLng);
                    return;
                }
                // Logged after either prompt branch, labelled as a search without a complete pair
                // of addresses.
                Analytics.logEventWithLabel("route_finder_page_click", "find_route_without_address");
                return;
            case 4:
                int swapMarker = RouteFinderActivity.initMarker;
                routeFinderActivity.getClass();
                if (MainActivity.isFastClick()) {
                    return;
                }
                Analytics.logEventWithLabel("route_finder_page_click", "change");
                // This branch only starts the two animations; it exchanges no fields itself.
                routeFinderActivity.binding.originText.startAnimation(routeFinderActivity.originSwapAnimation);
                routeFinderActivity.binding.destinationText.startAnimation(routeFinderActivity.destinationSwapAnimation);
                return;
            default:
                int deleteMarker = RouteFinderActivity.initMarker;
                routeFinderActivity.getClass();
                if (MainActivity.isFastClick()) {
                    return;
                }
                Analytics.logEventWithLabel("route_finder_page_click", "delete_all_route_history");
                // The confirm dialog is cancelable, and AreaCodeItemListener with action 9
                // receives its button result.
                ConfirmDialog dialog = new ConfirmDialog(routeFinderActivity.activity);
                dialog.message = routeFinderActivity.getString(R.string.sure_to_delete_all_history);
                dialog.cancelable = true;
                dialog.positiveText = routeFinderActivity.getString(R.string.delete);
                dialog.negativeText = routeFinderActivity.getString(R.string.cancel);
                dialog.listener = new AreaCodeItemListener(routeFinderActivity, 9);
                dialog.show();
                return;
        }
    }
}
