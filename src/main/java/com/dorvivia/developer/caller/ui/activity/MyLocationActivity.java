package com.dorvivia.developer.caller.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityMyLocationBinding;
import com.dorvivia.developer.ui.view.ActivityHolder;
import com.dorvivia.developer.ui.view.MyLocationCameraListener;
import com.dorvivia.developer.ui.view.MyLocationClickListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * My location: the device position on a map with its address; the position can be shared as a
 * Google Maps link and a route can be built from it. Without location permission a panel asks for
 * it. BaseActivity leaves this screen without status-bar padding: the map runs under the bar.
 */
public class MyLocationActivity extends BaseActivity {
    /**
     * Inflated in onCreate before any listener is attached; the click and camera listeners reach
     * the views through it.
     */
    public ActivityMyLocationBinding binding;
    public GoogleMap map;
    /** The newest device position (ActivityHolder.onLocationChanged). */
    public LatLng currentLatLng;
    /** The position the camera was last moved to by locating. */
    public LatLng myLatLng;
    /** True once the camera was moved to the device position. */
    public boolean isLocated;
    /** Locate once the map is ready. */
    public boolean pendingLocate;
    /** Move the camera to the next position that comes in. */
    public boolean pendingMove;
    /** Set when the permission request made from the panel has been answered. */
    public boolean requestPermissionDone;
    private LocationListener locationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(new MyLocationClickListener(this, 0));
        binding.ivLocate.setOnClickListener(new MyLocationClickListener(this, 1));
        binding.btnRoute.setOnClickListener(new MyLocationClickListener(this, 2));
        binding.btnAllow.setOnClickListener(new MyLocationClickListener(this, 3));
        binding.ivShare.setOnClickListener(new MyLocationClickListener(this, 4));

        ActivityHolder updates = new ActivityHolder(this, 31);
        // One method reference is kept so the same listener object is registered in locate and
        // removed in onStop; a fresh reference each time would not match in removeUpdates.
        locationListener = updates::onLocationChanged;

        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (fragment != null) {
            fragment.getMapAsync(this::onMapReady);
        }

        if (hasLocationPermission()) {
            // The position and its address do not wait for the map, which never comes without
            // Google Play services; the map moves to the position once it is ready.
            locate(false);
            // Both flags are set so that onMapReady calls locate(true) and the first position
            // moves the camera.
            pendingLocate = true;
            pendingMove = true;
        } else {
            binding.permissionLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnCameraMoveListener(new MyLocationCameraListener(this, map));
        if (pendingLocate) {
            pendingLocate = false;
            // The position may already be known (located before the map came): move to it.
            locate(true);
        }
    }

    /**
     * Follows the device position; with move the camera goes to it now, or to the next position
     * when none is known yet.
     */
    @SuppressLint("MissingPermission")
    public final void locate(boolean move) {
        // The panel is hidden on every locate, including the call made after the permission
        // answer.
        binding.permissionLayout.setVisibility(View.GONE);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && hasLocationPermission()) {
            for (String provider : manager.getProviders(true)) {
                // Every enabled provider reports at most every 5000 ms with no minimum distance.
                // Callbacks arrive on the main thread, so the listener may touch views and fields
                // directly.
                manager.requestLocationUpdates(provider, 5000L, 0f, locationListener, Looper.getMainLooper());
            }
        }
        Location last = getLocation();
        if (last != null) {
            // The last known fix goes through the same path as live updates, so currentLatLng may
            // already be set for the move check below.
            locationListener.onLocationChanged(last);
        }
        if (move) {
            if (currentLatLng != null) {
                moveTo(currentLatLng);
            } else {
                // No position yet: the next update that comes in moves the camera.
                pendingMove = true;
            }
        }
    }

    /** Centres the map on latLng and marks it; the locate icon shows it as located. */
    public final void moveTo(LatLng latLng) {
        if (map == null || latLng == null) {
            return;
        }
        myLatLng = latLng;
        isLocated = true;
        // Clearing first keeps a single marker on the map after repeated locating.
        map.clear();
        map.addMarker(new MarkerOptions().position(latLng));
        // The camera listener shows the plain icon while the camera travels; the located icon
        // comes back when it arrives.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                binding.ivLocate.setImageResource(R.mipmap.ic_located);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onStop() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            // Stops updates from all providers for this listener, so no provider keeps running
            // while the screen is not visible.
            manager.removeUpdates(locationListener);
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Updates stopped in onStop start again when the screen is located or still waits to locate.
        if (isLocated || pendingMove || pendingLocate) {
            locate(false);
        }
    }

    private boolean hasLocationPermission() {
        // Either permission is enough; with only coarse location the position is less precise.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
