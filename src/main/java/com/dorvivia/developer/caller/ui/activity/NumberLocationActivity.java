package com.dorvivia.developer.caller.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityNumberLocationBinding;
import com.dorvivia.developer.caller.enity.NumberInfo;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.NumberLocationAction;
import com.dorvivia.developer.ui.view.StreetInfoWindowAdapter;
import com.dorvivia.developer.ui.view.VipSubscriptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/**
 * Number location result: shows the NumberInfo passed under "KEY_NUMBER_INFO" (number, country,
 * region, number type, carrier) and marks its position on the map. Satellite view and "go there"
 * are for subscribers; others pass through the unlock page first (results 291 and 564).
 */
public class NumberLocationActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Read by helpers only to touch the class; they carry no state.
     */
    public static int entryCount;
    public static int classFlags;
    public static int DEFAULT_INT_VALUE;

    public ActivityNumberLocationBinding mBinding;
    public NumberInfo numberInfo;

    /**
     * Map handle delivered through onMapReady; stays null until the map is ready, which is why
     * every map call below checks it first.
     */
    public GoogleMap googleMap;
    /**
     * Coordinates of the number; zero when its place is not known.
     */
    public double latitude;
    public double longitude;
    public MarkerOptions markerOptions;
    /**
     * Area label shown for the number.
     */
    public String areaText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNumberLocationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Analytics.logEvent("call_location_page_display");

        numberInfo = getIntent().getParcelableExtra("KEY_NUMBER_INFO");
        // Nothing to show without a looked-up number.
        if (numberInfo == null) {
            Toast.makeText(this, R.string.failed_to_query, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        areaText = numberInfo.getLocation();
        // iso holds the calling code, so a code of 44 and a number of 2071234567 show as "+44
        // 2071234567".
        mBinding.tvNumber.setText("+" + numberInfo.getIso() + " " + numberInfo.getNumber());
        mBinding.tvCountry.setText(getCountryName(numberInfo));
        mBinding.tvArea.setText(areaText);
        mBinding.tvType.setText(numberInfo.getType());
        mBinding.tvCarrier.setText(numberInfo.getCarrier());
        LatLng position = numberInfo.getPosition();
        if (position != null) {
            // When there is no position the coordinates stay 0. The map methods test getPosition()
            // rather than these zeros, so 0,0 is never marked.
            latitude = position.latitude;
            longitude = position.longitude;
        }

        mBinding.btnBack.setOnClickListener(v -> finish());
        mBinding.ivResultTip.setOnClickListener(v -> new NumberLocationAction(this, 0).invoke());
        mBinding.btnSatelliteMap.setOnClickListener(v -> new NumberLocationAction(this, 1).invoke());
        mBinding.btnGoThere.setOnClickListener(v -> new NumberLocationAction(this, 2).invoke());

        // The map arrives asynchronously through onMapReady; without a map fragment only the
        // texts are shown.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Display name of the number's country in the device language, from its calling code
     * (NumberInfo.iso); empty when the code is not known.
     */
    public String getCountryName(NumberInfo info) {
        try {
            // libphonenumber gives the main region for a shared code (1 gives "US") and "ZZ" for
            // an unknown code. Non-geographic codes such as 800 give "001", which has no country
            // name.
            String region = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(Integer.parseInt(info.getIso()));
            if ("ZZ".equals(region) || "001".equals(region)) {
                return "";
            }
            // For example, region "GB" shows as "United Kingdom" with an English configuration.
            return new Locale("", region).getDisplayCountry(getResources().getConfiguration().locale);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setInfoWindowAdapter(new StreetInfoWindowAdapter(this));
        showLocationOnMap();
    }

    /**
     * Marks the number's position; a number without one shows a toast and leaves the map as it
     * is.
     */
    public final void showLocationOnMap() {
        if (numberInfo == null || numberInfo.getPosition() == null) {
            Toast.makeText(NumberLocationActivity.this, R.string.no_location_for_number, Toast.LENGTH_SHORT).show();
            return;
        }
        LatLng latLng = new LatLng(latitude, longitude);
        //To set LatLng's position to markerOptions
        markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(areaText);
        // Add the marker to the map
        if (googleMap != null) {
            // Clearing first leaves a single marker when this runs more than once.
            googleMap.clear();
            googleMap.addMarker(markerOptions);
            // Zoom 10 with no tilt or bearing.
            CameraPosition position = new CameraPosition(latLng, 10, 0, 0);
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    /**
     * Switches the map between satellite and normal view.
     */
    public void showSatelliteMap() {
        if (googleMap == null) {
            return;
        }
        // Each call flips the map type, so a second satellite grant switches the map back to
        // normal.
        googleMap.setMapType(googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE
                ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_SATELLITE);
    }

    /**
     * Opens directions to the number's position in the maps app (Google Maps URLs).
     */
    public void buildRoute() {
        if (numberInfo == null || numberInfo.getPosition() == null) {
            return;
        }
        LatLng position = numberInfo.getPosition();
        // Double.toString always writes '.', whatever the locale, so 51.5 and -0.12 give
        // "destination=51.5,-0.12".
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination="
                + position.latitude + "," + position.longitude);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, R.string.failed_to_query, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back from the unlock page: 291 came from the satellite button, 564 from "go there"; the
     * action runs when the user is now a subscriber.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The subscription is checked first; a user who returns without subscribing gets nothing,
        // whatever the result code.
        if (!VipSubscriptions.vipActive) {
            return;
        }
        if (requestCode == 291) {
            showSatelliteMap();
        } else if (requestCode == 564) {
            buildRoute();
        }
    }
}
