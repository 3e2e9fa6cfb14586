package com.dorvivia.developer.caller.ui.routefinder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySelectOnMapBinding;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.ui.view.ActionHandler;
import com.dorvivia.developer.ui.view.AdCallbackRunnable;
import com.dorvivia.developer.ui.view.ViewCallbackAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks a point on the map: the point under the centre pin is selected when the camera stops, its
 * address is looked up, and "confirm" returns it as a LocationBean under KEY_RESULT_DATA. The
 * my-location button moves the camera to the device position.
 */
public class SelectOnMapActivity extends BaseActivity {
    private static final String PREFS = "select_on_map";
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public ActivitySelectOnMapBinding binding;
    public GoogleMap map;
    /** Device position: the last one saved, then each update (ActionHandler.onLocationUpdated). */
    public LocationBean myLocation;
    /** The point under the pin; null until the camera first stops. */
    public LocationBean selectedLocation;
    /** Move the camera to the device position once both the map and a position are there. */
    public boolean pendingMove;
    private LocationListener locationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectOnMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is the position saved on an earlier visit, or null, so the map can open there
        // before any fix arrives.
        myLocation = readLastLocation(this);
        pendingMove = true;

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.myLocationButton.setOnClickListener(v ->
                requestPermissions(LOCATION_PERMISSIONS, false, new ViewCallbackAdapter(this, 18)));
        binding.confirmButton.setOnClickListener(v -> {
            // A tap before the camera first stops is ignored; refreshView also keeps the button
            // disabled until then.
            if (selectedLocation == null) {
                return;
            }
            Intent intent = new Intent();
            // This is the same key under which SearchLocationActivity returns its pick.
            intent.putExtra("KEY_RESULT_DATA", selectedLocation);
            setResult(RESULT_OK, intent);
            finish();
        });

        ActionHandler updates = new ActionHandler(this, 19);
        locationListener = updates::onLocationUpdated;
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (fragment != null) {
            // The map loads asynchronously; until onMapReady runs, map is null.
            fragment.getMapAsync(this::onMapReady);
        }
        // No point is selected yet, so confirm starts disabled.
        refreshView();
    }

    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnCameraIdleListener(() -> {
            LatLng target = map.getCameraPosition().target;
            // Until the geocoder answers, the address is the raw "latitude, longitude" text, for
            // example "48.8566, 2.3522" at full double precision.
            LocationBean point = new LocationBean(target, target.latitude + ", " + target.longitude);
            selectedLocation = point;
            binding.addressView.setText(point.getAddress());
            resolveAddress(point);
            refreshView();
        });
        // The map opens on the device position when one is known.
        if (myLocation != null && myLocation.getLatLng() != null) {
            // The move is done, so it is no longer pending; without a known position it stays
            // pending.
            pendingMove = false;
            selectedLocation = myLocation;
            // Zoom 15 shows a street-level view around the device position.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation.getLatLng(), 15.0f));
        }
    }

    /** Looks up the address of point; AdCallbackRunnable puts it on the point and the screen. */
    private void resolveAddress(LocationBean point) {
        AdCallbackRunnable callback = new AdCallbackRunnable(this, point, 0);
        // The geocoder is built on the application context.
        Context context = getApplicationContext();
        disposables.add(Single.fromCallable(() -> {
                    // Without a geocoder service, the result is an empty address.
                    if (!Geocoder.isPresent()) {
                        return "";
                    }
                    LatLng latLng = point.getLatLng();
                    // getFromLocation blocks on a lookup, which is why this runs on the io
                    // scheduler. At most 1 address is asked for.
                    List<Address> addresses = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(latLng.latitude, latLng.longitude, 1);
                    // Only the first line of the first address is used; "" when there is none.
                    return addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null
                            ? addresses.get(0).getAddressLine(0) : "";
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }

    /** Confirm is possible once a point is selected. */
    public final void refreshView() {
        binding.confirmButton.setEnabled(selectedLocation != null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Updates run only while the screen is started; onStop removes them.
        startLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A retry after the permission dialog. A denial does nothing, because startLocationUpdates
        // checks the permission itself, and a repeat request for the same listener replaces the
        // earlier one.
        startLocationUpdates();
    }

    /** Follows the device position (ActionHandler.onLocationUpdated) while location is allowed. */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !hasLocationPermission()) {
            return;
        }
        // Only enabled providers are used: at most one update per 5 s each, with no minimum
        // distance.
        for (String provider : manager.getProviders(true)) {
            // The main looper delivers updates on the UI thread, where the listener touches views.
            manager.requestLocationUpdates(provider, 5000L, 0f, locationListener, Looper.getMainLooper());
        }
    }

    @Override
    public void onStop() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            // This removes the listener from every provider it was registered with.
            manager.removeUpdates(locationListener);
        }
        super.onStop();
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Keeps the device position so the map can open there next time. */
    public static void saveLastLocation(Context context, LocationBean location) {
        // Without coordinates, nothing is saved and the earlier position stays.
        if (location == null || location.getLatLng() == null) {
            return;
        }
        // Doubles are stored as strings; String.valueOf and parseDouble round-trip them exactly.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("lat", String.valueOf(location.getLatLng().latitude))
                .putString("lng", String.valueOf(location.getLatLng().longitude))
                .putString("address", location.getAddress())
                .apply();
    }

    private static LocationBean readLastLocation(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String lat = prefs.getString("lat", null);
        String lng = prefs.getString("lng", null);
        // With no saved position the result is null, and the map opens at its default camera.
        if (lat == null || lng == null) {
            return null;
        }
        // The address may be null if none was saved.
        return new LocationBean(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)),
                prefs.getString("address", null));
    }
}
