package com.dorvivia.developer.ui.view;

import android.location.Location;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Started on the main thread once the user's own position is known: the address of that position
 * is looked up on the IO dispatcher (LocationAddressLoader), which then shows it on the main
 * thread.
 */
public final class LocationLoadTask implements Function2 {
    public final RealTimeLocatorActivity activity;
    public final Location location;

    public LocationLoadTask(RealTimeLocatorActivity activity, Location location, Continuation continuation) {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The coordinates are copied out of location here, on the main thread, before the lookup
        // moves to IO.
        LocationAddressLoader loader = new LocationAddressLoader(this.activity, new LatLng(this.location.getLatitude(), this.location.getLongitude()));
        // The address lookup runs on the IO dispatcher, and the launched job is returned to the
        // caller.
        return CoroutineUtils.launch((CoroutineScope) scope, Dispatchers.getIO(), null, (Function2) (innerScope, innerContinuation) -> loader.getAddressFromLatLng((Continuation) innerContinuation), 2);
    }
}
