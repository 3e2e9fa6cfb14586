package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.adapter.RouteHistoryAdapter;
import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.enity.RouteHistory;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Click on a route history row (action 0: open that route again) or on its delete icon (action 1:
 * remove the route). The adapter's listener carries the RouteFinderActivity.
 */
public final class RouteClickListener implements View.OnClickListener {
    public final RouteHistoryAdapter adapter;
    public final RouteHistory item;
    public final int action;

    public RouteClickListener(RouteHistoryAdapter adapter, RouteHistory item, int action) {
        this.adapter = adapter;
        this.item = item;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The cast holds only when the adapter's listener targets a RouteFinderActivity.
        RouteFinderActivity activity = (RouteFinderActivity) this.adapter.listener.target;
        AppDatabase database = AppDatabase.getInstance(activity.getApplicationContext());
        RouteHistory route = this.item;
        switch (this.action) {
            case 0: {
                // The route becomes the current origin and destination, moves to the top of the
                // history (RouteHistoryUpdateAction kind 3 updates its row) and opens.
                activity.origin = new LocationBean(new LatLng(route.getOriginLat(), route.getOriginLon()), route.getOriginAddress());
                activity.destination = new LocationBean(new LatLng(route.getDestinationLat(), route.getDestinationLon()), route.getDestinationAddress());
                activity.binding.originText.setText(route.getOriginAddress());
                activity.binding.destinationText.setText(route.getDestinationAddress());
                // Set before the write, so the stored row carries the new time.
                route.updateLastSelectTime();
                // The write runs on the io scheduler; errors are only printed. The subscription is
                // kept in the activity's disposables.
                activity.disposables.add(Completable.fromAction(() -> database.runInTransaction(
                                () -> {
                                    new RouteHistoryUpdateAction(database, 3).handle(route);
                                }))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, Throwable::printStackTrace));
                // The route search starts without waiting for the database write.
                activity.findRoute(route.getOriginLat(), route.getOriginLon(), route.getDestinationLat(), route.getDestinationLon());
                return;
            }
            default: {
                // RouteHistoryUpdateAction kind 2 deletes the row by its id.
                activity.disposables.add(Completable.fromAction(() -> database.runInTransaction(
                                () -> {
                                    new RouteHistoryUpdateAction(database, 2).handle(route);
                                }))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, Throwable::printStackTrace));
                // The row leaves the shown list at once, before the delete has finished.
                this.adapter.items.remove(route);
                activity.showHistory(this.adapter.items);
                return;
            }
        }
    }
}
