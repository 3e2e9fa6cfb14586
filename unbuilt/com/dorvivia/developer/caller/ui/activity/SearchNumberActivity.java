/*
 * Looks up a typed phone number and shows its region text, line type and carrier, then places the
 * region on a map. lookupNumber drives the work: it fills the text views, resolves coordinates
 * through the app database and writes them into the shared latitude, longitude and locationText
 * fields. showMap reads those fields. showMap draws only once setMap has stored a map handle,
 * which arrives after onCreate asks the map fragment for its map. A delayed handler message can
 * then open a dialog.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.ui.view.AdIds;
import com.dorvivia.developer.ui.view.AppDatabase;
import com.dorvivia.developer.ui.view.BannerAds;
import com.dorvivia.developer.ui.view.CameraUpdates;
import com.dorvivia.developer.ui.view.DialogUtils;
import com.dorvivia.developer.ui.view.MapHandle;
import com.dorvivia.developer.ui.view.MapReadyListener;
import com.dorvivia.developer.ui.view.NumberParseException;
import com.dorvivia.developer.ui.view.PhoneCarrierMapper;
import com.dorvivia.developer.ui.view.PhoneGeocoder;
import com.dorvivia.developer.ui.view.PhoneNumberModel;
import com.dorvivia.developer.ui.view.PhoneNumberParser;
import com.dorvivia.developer.ui.view.PhoneRegionUtils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

/**
 * desc: searchnumber activity.
 */
public class SearchNumberActivity extends BaseActivity implements MapReadyListener {

    /**
     * Fields are public and shared between lookupNumber, showMap and the handler, so the order of
     * writes inside lookupNumber decides what the map and text views show.
     */
    public ImageButton searchButton;
    public EditText numberInput;
    public TextView areaInfo;
    public ImageView emptyMapView;
    public MapHandle map;
    public MarkerOptions markerOptions;
    /**
     * Reset to 0.0 at the start of each geocoded lookup, so a lookup that finds no coordinates
     * leaves the marker at 0,0.
     */
    public double latitude;
    public double longitude;
    /**
     * Holds the English geocoder description while coordinates are looked up, then is replaced by
     * the text actually displayed.
     */
    public String locationText;
    public AppDatabase database;

    /**
     * Runs on the thread that created the activity, so the UI work in each case is done there; the
     * message code chooses the case.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Shows the same "no location" toast that lookupNumber raises directly.
                case 1:
                    Toast.makeText(SearchNumberActivity.this, getString(R.string.no_location_for_number),
                            Toast.LENGTH_SHORT).show();
                    break;
                // Redraws the map from the current latitude and longitude fields and shows
                // locationText.
                case 2:
                    showMap();
                    areaInfo.setText(locationText);
                    break;
                // Sent by showMap with a three-second delay; the isFinishing check keeps the
                // dialog from opening once the activity is closing.
                case 3:
                    if (!isFinishing()) {

                        DialogUtils.showDialog(SearchNumberActivity.this, null);
                    }
                    break;

            }

        }

    };
    public View.OnClickListener searchClickListener = v -> {
        lookupNumber();
    };

    /**
     * Fills the area, type and carrier views in that order, then tries to place the number on the
     * map; every branch leaves either a map or the empty-map image visible.
     */
    public void lookupNumber() {
        String number = numberInput.getText().toString();
        // Input shorter than two characters, for example "5", stops here with a prompt and the
        // empty-map image, leaving the type and carrier views as they were.
        if (number.length() < 2) {
            Toast.makeText(SearchNumberActivity.this, getString(R.string.searchnumber_toinput),
                    Toast.LENGTH_SHORT).show();
            areaInfo.setText("");
            emptyMapView.setVisibility(View.VISIBLE);
            return;
        }
        // 查询号码归属地
        String location = PhoneRegionUtils.getLocation(this, number);
        areaInfo.setText(location);
        //查询号码是什么类型
        TextView numberTypeView = (TextView) findViewById(R.id.tvNumberType);
        // Stays the unknown type when parsing throws, because the switch is never reached.
        String typeString = getString(R.string.type_unknown); // 设置默认值
        try {
            PhoneNumberParser parser = PhoneNumberParser.getInstance();
            PhoneNumberModel numberModel = parser.parse(number,
                    PhoneRegionUtils.getRegion(this));
            // Maps the type enum by ordinal position, so the case numbers must follow the enum's
            // declaration order; any ordinal past 11 also falls to unknown.
            switch (parser.getNumberType(numberModel).ordinal()) {
                case 0:
                    typeString = getString(R.string.type_fixed_line);
                    break;
                case 1:
                    typeString = getString(R.string.type_mobile);
                    break;
                case 2:
                    typeString = getString(R.string.type_fixed_line_or_mobile);
                    break;
                case 3:
                    typeString = getString(R.string.type_toll_free);
                    break;
                case 4:
                    typeString = getString(R.string.type_premium_rate);
                    break;
                case 5:
                    typeString = getString(R.string.type_shared_cost);
                    break;
                case 6:
                    typeString = getString(R.string.type_voip);
                    break;
                case 7:
                    typeString = getString(R.string.type_personal_number);
                    break;
                case 8:
                    typeString = getString(R.string.type_pager);
                    break;
                case 9:
                    typeString = getString(R.string.type_uan);
                    break;
                case 10:
                    typeString = getString(R.string.type_voice_mail);
                    break;
                case 11:
                    typeString = getString(R.string.type_unknown);
                    break;
                default:
                    typeString = getString(R.string.type_unknown);
                    break;
            }
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        numberTypeView.setText(typeString);
        // 查询服务商
        TextView numberCarrierView = (TextView) findViewById(R.id.tvNumberCarrier);
        String carrierString;
        // The number is parsed a second time so that a parse failure here yields the carrier
        // fallback text instead of leaving the carrier view unset.
        try {
            PhoneNumberModel numberModel = PhoneNumberParser.getInstance().parse(number,
                    PhoneRegionUtils.getRegion(this));
            carrierString = PhoneCarrierMapper.getInstance().getNameForNumber(numberModel, Locale.US);
        } catch (NumberParseException e) {
            carrierString = getString(R.string.searchnumber_unknown);
        }
        numberCarrierView.setText(carrierString);
        // The map step runs only when a region string was found; otherwise the area view is
        // cleared and the empty-map image shown.
        if (location != null && !location.equals(getString(R.string.unknown))) {
            try {
                latitude = 0.0;
                longitude = 0.0;
                locationText = "";
                String regionCode;
                String localeCity;
                // get country code
                regionCode = PhoneRegionUtils.getRegion(SearchNumberActivity.this);
                // get country callingcode
                String country_calling_code = database.getCountryCallingCode(regionCode);
                // check if number starts with '+'
                if (!number.startsWith("+")) {
                    // A number without a leading plus gets the calling code for the device region,
                    // for example code "44" and "2071234567" become "+442071234567". The change
                    // affects only the later lookups in this method.
                    number = "+" + country_calling_code + number;
                }
                // get localecity
                localeCity = PhoneRegionUtils.getLocationOfNumber(SearchNumberActivity.this, number);
                PhoneGeocoder geocoder = PhoneGeocoder.getInstance();
                PhoneNumberModel numberModel = PhoneNumberParser.getInstance().parse(number, regionCode);
                // get city name in English
                locationText = geocoder.getDescription(numberModel, Locale.ENGLISH);
                // The English description plus the numeric calling code is the database key for
                // coordinates. A calling code that is not an integer throws here, and the catch
                // below then skips the map entirely.
                LatLng latLng = database.findLatLng(locationText, Integer.valueOf(country_calling_code));
                // get current local
                Locale locale = getResources().getConfiguration().locale;
                // When the device language counts as local for this calling code, the region text
                // from the first lookup is shown; otherwise the geocoder's local city text is
                // shown.
                if (database.isLocalLanguage(Integer.valueOf(country_calling_code), locale.getLanguage())) {
                    locationText = location;
                } else {
                    locationText = localeCity;
                }
                if (location.equals(R.string.unknown)) {
                    Toast
                            .makeText(
                                    SearchNumberActivity.this,
                                    R.string.no_location_for_number,
                                    Toast.LENGTH_SHORT).show();
                } else {
                    // get latitude longitude
                    if (latLng != null) {
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                    } else {
                        // When no city match exists, the first coordinate stored for the parsed
                        // number's region is used. If that entry is null, only a toast is raised
                        // and the 0.0 reset values reach showMap.
                        LatLng[] briefLatlng = database.findLatLngs(numberModel.regionCode);
                        if (briefLatlng[0] == null) {
                            Toast
                                    .makeText(
                                            SearchNumberActivity.this,
                                            R.string.no_location_for_number,
                                            Toast.LENGTH_SHORT).show();
                        } else {
                            latitude = briefLatlng[0].latitude;
                            longitude = briefLatlng[0].longitude;
                        }
                    }
                    // Called even when no coordinates were found, so the map then centers on 0,0.
                    showMap();
                    areaInfo.setText(locationText);
                }
            } catch (Exception e) {
                // Any failure in the map step is only logged; text views already set above keep
                // their values.
                e.printStackTrace();
            }

        } else {
            areaInfo.setText("");
            emptyMapView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a marker at the current latitude and longitude fields and hides the empty-map image
     * even when no map handle is stored yet, in which case nothing is drawn.
     */
    public final void showMap() {
        Toast.makeText(this, R.string.searchnumber_show_map, Toast.LENGTH_SHORT).show();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        emptyMapView.setVisibility(View.INVISIBLE);
        if (map != null) {

            map.clear();
            map.addMarker(markerOptions);
            // Target, zoom level 10, tilt 0 and bearing 0.
            CameraPosition cameraPosition = new CameraPosition(latLng, 10, 0, 0);
            map.moveCamera(CameraUpdates.newCameraPosition(cameraPosition));
            // The delayed dialog is scheduled only when both coordinates lie more than 0.1 from
            // zero, so the 0,0 fallback (or a point such as latitude 0.05) never triggers it.
            if ((latitude > 0.1 || latitude < -0.1) && (longitude > 0.1 || longitude < -0.1)) {
                handler.sendEmptyMessageDelayed(3, 3000);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchnumber);

        setSupportActionBar((Toolbar) findViewById(R.id.id_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.main_searchnumber);

        numberInput = (EditText) findViewById(R.id.etNumber);
        // Only the keyboard's search action is handled: it hides the keyboard when an input method
        // is active, runs the lookup and returns true to consume the event; other actions return
        // false and keep default handling.
        numberInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                            0);
                }
                lookupNumber();
                return true;
            }
            return false;
        });
        searchButton = (ImageButton) findViewById(R.id.btnSearch);
        searchButton.setOnClickListener(searchClickListener);
        areaInfo = (TextView) findViewById(R.id.tvAreaInfo);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(
                R.id.map);
        // Passes this activity as the listener, so the map handle is delivered later through
        // setMap and may still be null when a lookup runs.
        mapFragment.getMapAsync(this);
        emptyMapView = (ImageView) findViewById(R.id.viewEmptyMap);

        BannerAds.loadBanner(this, R.id.banner, AdIds.bannerId, AdSize.SMART_BANNER);
        // Assigned before onCreate returns, so it is ready before any search from the user can
        // reach lookupNumber.
        database = AppDatabase.getInstance(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed to the base class
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the handle showMap draws on; a lookup that finishes before this call shows no marker
     * until the next search.
     */
    @Override
    public void setMap(MapHandle map) {
        this.map = map;
    }
}
