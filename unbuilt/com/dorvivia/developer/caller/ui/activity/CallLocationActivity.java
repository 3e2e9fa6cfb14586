/*
 * Shows a map and a phone number search box. The map handle received through locateUser is marked
 * at the device's best last-known fix until the first search action sets hasSearched; inside a
 * fixed bounding box that fix is first shifted by a coordinate transform. A search action parses
 * the typed number, fills the area, type and carrier labels, and looks up coordinates in
 * AppDatabase by area name or by region. showLocationOnMap then marks those coordinates and may
 * post a delayed dialog message to handler, with latitude, longitude, areaText and googleMap
 * shared across these steps. Native and interstitial ads are loaded around this flow, and
 * onDestroy drops pending messages and the native ad.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.ui.view.AdIds;
import com.dorvivia.developer.ui.view.AdLoader;
import com.dorvivia.developer.ui.view.AdPlacement;
import com.dorvivia.developer.ui.view.AdViewHelper;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.AppDatabase;
import com.dorvivia.developer.ui.view.CameraUpdates;
import com.dorvivia.developer.ui.view.DialogUtils;
import com.dorvivia.developer.ui.view.GeoConstants;
import com.dorvivia.developer.ui.view.InterstitialListener;
import com.dorvivia.developer.ui.view.InterstitialManager;
import com.dorvivia.developer.ui.view.MapHandle;
import com.dorvivia.developer.ui.view.MapReadyListener;
import com.dorvivia.developer.ui.view.MathUtils;
import com.dorvivia.developer.ui.view.NativeAdListener;
import com.dorvivia.developer.ui.view.NumberParseException;
import com.dorvivia.developer.ui.view.PhoneCarrierMapper;
import com.dorvivia.developer.ui.view.PhoneGeocoder;
import com.dorvivia.developer.ui.view.PhoneNumberModel;
import com.dorvivia.developer.ui.view.PhoneNumberParser;
import com.dorvivia.developer.ui.view.PhoneRegionUtils;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Call Location
 */
public class CallLocationActivity extends BaseActivity implements MapReadyListener, TextWatcher, TextView.OnEditorActionListener {

    public static List emptyItems = Arrays.asList(new Object[0]);
    /**
     * Fixed-size one-element list holding the interstitial placement that onEditorAction also
     * shows after each search action.
     */
    public static List<AdPlacement> interstitialPlacements = Arrays.asList(new AdPlacement[]{AdIds.CALL_LOCATION_INTERSTITIAL});

    @BindView(R.id.mediaView_ad)
    public MediaView mMediaViewAd;
    @BindView(R.id.iv_image_ad)
    public ImageView mImageAd;
    @BindView(R.id.iv_icon_ad)
    public ImageView mIconAd;
    @BindView(R.id.tv_title_ad)
    public TextView mTvTitleAd;
    @BindView(R.id.tv_describe_ad)
    public TextView mTvDescribeAd;
    @BindView(R.id.rating_bar_ad)
    public RatingBar mRatingBarAd;
    @BindView(R.id.rating_num_ad)
    public TextView mRatingNumAd;
    @BindView(R.id.btn_ad)
    public Button mBtnAd;
    /**
     * Wraps the search box; the focus listener in init swaps its background between the checked
     * and unchecked shapes.
     */
    @BindView(R.id.cl_search)
    public ConstraintLayout mClSearch;
    /**
     * Visible only while the search text is non-empty, as kept by afterTextChanged and the clear
     * click.
     */
    @BindView(R.id.iv_clear_search)
    public ImageView mIvClearSearch;
    @BindView(R.id.unifiedNativeAdView_ad)
    public com.google.android.gms.ads.formats.UnifiedNativeAdView mUnifiedNativeAdViewAd;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.tv_area)
    public TextView mTvArea;
    @BindView(R.id.tv_type)
    public TextView mTvType;
    @BindView(R.id.tv_carrier)
    public TextView mTvCarrier;
    /**
     * Result panel for area, type and carrier; shown by showLocationOnMap and hidden whenever a
     * search is cleared or fails.
     */
    @BindView(R.id.cl_phone_number_info)
    public ConstraintLayout mClPhoneNumberInfo;
    @BindView(R.id.cl_empty)
    public ConstraintLayout mClEmpty;
    @BindView(R.id.cl_back)
    public ConstraintLayout mBack;

    /**
     * Null until locateUser stores the handle, so every map call in this class checks it first.
     */
    public MapHandle googleMap;
    /**
     * Coordinates of the searched area. They are reset to 0 at the start of each lookup and stay 0
     * when nothing is found, which showLocationOnMap treats as no real position.
     */
    public double latitude;
    public double longitude;
    /**
     * Rebuilt for each placement; it holds only the last marker position.
     */
    public MarkerOptions markerOptions;

    public AppDatabase numberLocator;
    /**
     * Makes call_location_enter_content log once per activity instance, on the first non-empty
     * text.
     */
    public boolean isFirstSearch = true;
    /**
     * Display label for the last search; message 2 writes it back into mTvArea after redrawing the
     * map.
     */
    public String areaText;
    /**
     * Kept so onDestroy can destroy it.
     */
    public UnifiedNativeAd nativeAd;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 shows a no-location toast, 2 redraws the last result and 3 opens a dialog;
            // showLocationOnMap is what posts 3.
            switch (msg.what) {
                case 1:
                    Toast.makeText(CallLocationActivity.this, getString(R.string.no_location_for_number), Toast.LENGTH_SHORT).show();
                    return;
                case 2:
                    updateLocationView(CallLocationActivity.this);
                    mTvArea.setText(areaText);
                    return;
                case 3:
                    // Message 3 arrives 3 seconds after posting, so the activity may be finishing
                    // by then; the dialog is skipped in that case.
                    if (!isFinishing()) {
                        DialogUtils.showDialog(CallLocationActivity.this, null);
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_location;
    }

    @Override
    public void init() {
        Analytics.logEvent("call_location_page_display");
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives asynchronously, so googleMap may still be null when a search runs.
        mapFragment.getMapAsync(this);
        mEtSearch.addTextChangedListener(this);
        mEtSearch.setOnEditorActionListener(this);
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mClSearch.setBackgroundResource(R.drawable.shape_et_checked_bg);
                } else {
                    mClSearch.setBackgroundResource(R.drawable.shape_et_check_bg);
                }
            }
        });
        // onEditorAction uses this for country codes and coordinates on every lookup.
        numberLocator = AppDatabase.getInstance(this);

        mBtnAd.setBackgroundResource(R.drawable.icon_call_location_ad_btn_bg);
        mBtnAd.setTextColor(Color.parseColor("#238FFF"));
        View[] views = new View[]{mBtnAd, mBack};
        for (View view : views) {
            view.setOnTouchListener(touchListener);
        }
    }

    @Override
    public void loadAd() {
        mIconAd.setVisibility(View.GONE);
        mRatingBarAd.setVisibility(View.GONE);
        mRatingNumAd.setVisibility(View.GONE);
        AdViewHelper.hideAdViews(mMediaViewAd, mImageAd, mTvDescribeAd, mTvTitleAd, mRatingBarAd, mRatingNumAd, mBtnAd);
        AdViewHelper.resetAdState();
        AdLoader.loadNativeAd(this, AdIds.CALL_LOCATION_NATIVE, 1, 2, new NativeAdListener() {
            @Override
            public void onAdLoaded(final UnifiedNativeAd unifiedNativeAd) {
                // If the ad container is null, the loaded ad is neither stored nor bound, so
                // onDestroy has nothing to destroy.
                if (mUnifiedNativeAdViewAd != null) {
                    nativeAd = unifiedNativeAd;
                    showAdViews(CallLocationActivity.this);
                    AdLoader.bindNativeAd(CallLocationActivity.this, 24, nativeAd, mUnifiedNativeAdViewAd, mMediaViewAd, mImageAd, mTvTitleAd, mTvDescribeAd, mRatingBarAd, mRatingNumAd, mBtnAd);
                }
            }

            @Override
            public void onAdFailed() {
                showAdViews(CallLocationActivity.this);
                AdLoader.showNativeFallback(CallLocationActivity.this, 1, mUnifiedNativeAdViewAd, mMediaViewAd, mImageAd, mTvTitleAd, mTvDescribeAd, mRatingBarAd, mRatingNumAd, mBtnAd);
            }
        });
    }

    /**
     * Static helper that binds the ad views through AdViewHelper and re-shows the icon and rating
     * views that loadAd hid.
     */
    public static void showAdViews(CallLocationActivity callLocationActivity) {
        AdViewHelper.bindAdViews(callLocationActivity.mUnifiedNativeAdViewAd, callLocationActivity.mMediaViewAd, callLocationActivity.mImageAd, callLocationActivity.mTvTitleAd, callLocationActivity.mTvDescribeAd, callLocationActivity.mRatingBarAd, callLocationActivity.mRatingNumAd, callLocationActivity.mBtnAd);
        callLocationActivity.mIconAd.setVisibility(View.VISIBLE);
        callLocationActivity.mRatingBarAd.setVisibility(View.VISIBLE);
        callLocationActivity.mRatingNumAd.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_clear_search, R.id.cl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_search:
                mIvClearSearch.setVisibility(View.GONE);
                // setText("") also fires afterTextChanged, which hides the clear icon again.
                mEtSearch.setText("");
                mEtSearch.clearFocus();
                mClPhoneNumberInfo.setVisibility(View.GONE);
                if (googleMap != null) {
                    googleMap.clear();
                }
                return;
            case R.id.cl_back:
                finish();
                default:
        }
    }

    /**
     * Automatically get user's location and display on map in Call Location.
     */
    @Override
    public void locateUser(MapHandle googleMap) {
        // Stored first so later searches can draw on the map even when no location fix is found.
        this.googleMap = googleMap;
        Location location = null;
        // Get LocationManager object from System Service LOCATION_SERVICE
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            // Only enabled providers are returned; an empty list leaves bestLocation null.
            List<String> providers = locationManager.getProviders(true);
            Location bestLocation = null;
            // Keeps the fix with the smallest accuracy radius, so 12 wins over 30. Without either
            // location permission the loop exits and no location is used.
            for (String provider : providers) {
                //需要检查当前权限是否已经授权给app了
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // if Manifest.permission not permitted exit from loop.
                    break;
                }
                // May be null for a provider with no cached fix; such a provider is skipped.
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }
            if (bestLocation != null) {
                double lat = bestLocation.getLatitude();
                double lon = bestLocation.getLongitude();
                double[] result;
                // Coordinates outside this bounding box are kept unchanged, inside it they get shifted
                if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
                    result = new double[]{lat, lon};
                } else {
                    // x and y are offsets from longitude 105 and latitude 35. For lon 116.4 and
                    // lat 39.9 they are 11.4 and 4.9, which makes latOffset about -51.44 and
                    // lonOffset about 340.12.
                    double x = lon - 105.0;
                    double y = lat - 35.0;
                    double twoX = x * 2.0;
                    double tenthX = x * 0.1;
                    double tenthXY = tenthX * y;
                    double latOffset = Math.sqrt(Math.abs(x)) * 0.2
                            + (tenthXY + (y * 0.2 * y + (y * 3.0 + (twoX + -100.0))));
                    double sixX = x * 6.0;
                    // Each addSinTerm takes the previous partial sum as an argument, so the parts
                    // must be built in this order; latPart4 already carries latOffset.
                    double latPart1 = MathUtils.sinTerm(GeoConstants.PI, sixX, 20.0);
                    double latPart2 = MathUtils.addSinTerm(GeoConstants.PI, twoX, 20.0, latPart1, 2.0, 3.0, latOffset);
                    double latPart3 = MathUtils.sinTerm(GeoConstants.PI, y, 20.0);
                    double latPart4 = MathUtils.addSinTerm(y / 3.0, GeoConstants.PI, 40.0, latPart3, 2.0, 3.0, latPart2);
                    double latPart5 = MathUtils.sinTerm(y / 12.0, GeoConstants.PI, 160.0);
                    // The last latitude term is added inline with weights 320 and 2/3, while the
                    // longitude series ends with another addSinTerm call.
                    double dLat = (Math.sin(GeoConstants.PI * y / 30.0) * 320.0 + latPart5) * 2.0 / 3.0 + latPart4;
                    double lonOffset = Math.sqrt(Math.abs(x)) * 0.1 + (tenthX * x + (y * 2.0 + (x + 300.0)) + tenthXY);
                    double lonPart1 = MathUtils.sinTerm(sixX, GeoConstants.PI, 20.0);
                    double lonPart2 = MathUtils.addSinTerm(twoX, GeoConstants.PI, 20.0, lonPart1, 2.0, 3.0, lonOffset);
                    double lonPart3 = MathUtils.sinTerm(GeoConstants.PI, x, 20.0);
                    double lonPart4 = MathUtils.addSinTerm(x / 3.0, GeoConstants.PI, 40.0, lonPart3, 2.0, 3.0, lonPart2);
                    double lonPart5 = MathUtils.sinTerm(x / 12.0, GeoConstants.PI, 150.0);
                    double dLon = MathUtils.addSinTerm(x / 30.0, GeoConstants.PI, 300.0, lonPart5, 2.0, 3.0, lonPart4);
                    // Converts latitude to radians with GeoConstants.PI; magic below is 1 - e²
                    // sin²φ.
                    double radLat = lat / 180.0 * GeoConstants.PI;
                    double sinLat = Math.sin(radLat);
                    double magic = 1.0 - GeoConstants.ECCENTRICITY_SQUARED * sinLat * sinLat;
                    double sqrtMagic = Math.sqrt(magic);
                    double axis = GeoConstants.SEMI_MAJOR_AXIS;
                    // Divides dLat by the meridian radius of curvature a(1-e²)/magic^1.5, scaled
                    // by π/180, to turn the offset into degrees. lonShift does the same with
                    // a/sqrt(magic) times cos φ, the radius of the latitude circle.
                    double latShift = dLat * 180.0
                            / ((1.0 - GeoConstants.ECCENTRICITY_SQUARED) * axis / (magic * sqrtMagic) * GeoConstants.PI);
                    double lonShift = dLon * 180.0 / (Math.cos(radLat) * (axis / sqrtMagic) * GeoConstants.PI);
                    result = new double[]{GeoConstants.toPrecision(lat + latShift), GeoConstants.toPrecision(lon + lonShift)};
                }
                // The shifted coordinates overwrite the Location object itself, so every later
                // read sees them.
                bestLocation.setLatitude(result[0]);
                bestLocation.setLongitude(result[1]);
            }
            location = bestLocation;
        }

        // Once a search has run, hasSearched stops this from replacing the search marker with the
        // device position.
        if (location != null && !hasSearched) {
            //Create lat lng from the coordinates
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Create a marker
            markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // markerOptions is still updated even when no map handle exists yet.
            if (this.googleMap == null) {
                return;
            }
            // Add the marker to the map
            this.googleMap.clear();
            this.googleMap.addMarker(markerOptions);
            // Uses zoom 10 with zero tilt and bearing, the same camera that showLocationOnMap
            // uses.
            CameraPosition position = new CameraPosition(latLng, 10, 0, 0);
            this.googleMap.moveCamera(CameraUpdates.newCameraPosition(position));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            mIvClearSearch.setVisibility(View.GONE);
        } else {
            if (isFirstSearch) {
                isFirstSearch = false;
                Analytics.logEvent("call_location_enter_content");
            }
            mIvClearSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            // Set before validation, so even a rejected search stops locateUser from recentering
            // on the device.
            hasSearched = true;
            String inputNumber = mEtSearch.getText().toString();
            //Verify the phone number and query the record. inputNumber length is shorter than 2
            if (inputNumber.length() < 2) {
                Toast.makeText(this, this.getString(R.string.please_enter_a_valid_phone_number), Toast.LENGTH_SHORT).show();
                if (googleMap != null) {
                    googleMap.clear();
                }
                mTvArea.setText("");
                mClPhoneNumberInfo.setVisibility(View.GONE);
            } else {
                // Review query location results and assign to mTvArea
                String area = PhoneRegionUtils.getLocalizedArea(this, inputNumber);
                mTvArea.setText(area);
                ((TextView) findViewById(R.id.tv_type)).setText(getTypeDisplay(inputNumber));
                ((TextView) findViewById(R.id.tv_carrier)).setText(getCarrierDisplay(inputNumber));

                // Compared against the localized unknown string, so the result panel is only shown
                // for numbers whose area resolves.
                if (area == null || area.equals(this.getString(R.string.unknown))) {
                    //No data available for "inputNumber to search and display the reminder information
                    if (googleMap != null) {
                        googleMap.clear();
                    }
                    mTvArea.setText("");
                    mClPhoneNumberInfo.setVisibility(View.GONE);

                    Toast.makeText(this, R.string.failed_to_query, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Obtain geographic information：latitude & longitude
                        latitude = 0;
                        longitude = 0;
                        areaText = "";
                        String region = PhoneRegionUtils.getCountryIso(this);
                        String countryCode = numberLocator.getCountryCode(region);
                        // Numbers without a leading + get the device country's code, so 5551234
                        // with code 44 becomes +445551234; a number starting with + keeps its own
                        // code.
                        String addCountryCodeNumber = inputNumber.startsWith("+") ? inputNumber : "+" + countryCode + inputNumber;
                        String phoneLocation = PhoneRegionUtils.getArea(this, addCountryCodeNumber);
                        PhoneGeocoder phoneGeocoder = PhoneGeocoder.getInstance();
                        PhoneNumberModel numberObject = PhoneNumberParser.getInstance().parse(addCountryCodeNumber, region);
                        // The English description is the key for getLatLng; areaText is then
                        // replaced by a display label chosen by the system language.
                        areaText = phoneGeocoder.getDescription(numberObject, Locale.ENGLISH);
                        // Integer.valueOf throws on a non-numeric code, and the catch below then
                        // skips drawing the map.
                        LatLng locateLatLng = numberLocator.getLatLng(areaText, Integer.valueOf(countryCode));
                        String systemLanguage = getResources().getConfiguration().locale.getLanguage();
                        // The system language decides whether the localized area name is shown
                        if (numberLocator.useLocalizedArea(Integer.valueOf(countryCode), systemLanguage)) {
                            areaText = area;
                        } else {
                            areaText = phoneLocation;
                        }
                        if (!area.equals(R.string.unknown)) {
                            // City coordinates win. Otherwise the first region entry for the
                            // parsed area code is used, and if that entry is null, latitude and
                            // longitude stay 0.
                            if (locateLatLng != null) {
                                latitude = locateLatLng.latitude;
                                longitude = locateLatLng.longitude;
                            } else {
                                LatLng[] province = numberLocator.getRegionLatLngs(numberObject.areaCode);
                                if (province[0] == null) {
                                    Toast.makeText(CallLocationActivity.this, R.string.no_location_for_number, Toast.LENGTH_SHORT).show();
                                } else {
                                    latitude = province[0].latitude;
                                    longitude = province[0].longitude;
                                }
                            }
                            // Runs even when the coordinates stayed 0; its distance-from-zero test
                            // then suppresses the delayed dialog.
                            showLocationOnMap();
                            mTvArea.setText(areaText);
                            Analytics.logEvent("call_location_search_result");
                        } else {
                            Toast.makeText(CallLocationActivity.this, R.string.no_location_for_number, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Requested after every search action, whatever the lookup result; both callbacks do
            // nothing.
            InterstitialManager.getInstance().show(this, AdIds.CALL_LOCATION_INTERSTITIAL, new InterstitialListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLoadFailed() {

                }
            });

            return true;
        }
        return false;
    }

    /**
     * Maps the parsed number type by ordinal position, so reordering the type enum's constants
     * changes the labels. Ordinals 11 and above, or a parse failure, give type_unknown.
     */
    private String getTypeDisplay(String phoneNumber) {
        try {
            PhoneNumberParser parser = PhoneNumberParser.getInstance();
            PhoneNumberModel pn = parser.parse(phoneNumber, PhoneRegionUtils.getCountryIso(CallLocationActivity.this));
            switch (parser.getNumberType(pn).ordinal()) {
                case 0:
                    return CallLocationActivity.this.getString(R.string.type_fixed_line);
                case 1:
                    return CallLocationActivity.this.getString(R.string.type_mobile);
                case 2:
                    return CallLocationActivity.this.getString(R.string.type_fixed_line_or_mobile);
                case 3:
                    return CallLocationActivity.this.getString(R.string.type_toll_free);
                case 4:
                    return CallLocationActivity.this.getString(R.string.type_premium_rate);
                case 5:
                    return CallLocationActivity.this.getString(R.string.type_shared_cost);
                case 6:
                    return CallLocationActivity.this.getString(R.string.type_voip);
                case 7:
                    return CallLocationActivity.this.getString(R.string.type_personal_number);
                case 8:
                    return CallLocationActivity.this.getString(R.string.type_pager);
                case 9:
                    return CallLocationActivity.this.getString(R.string.type_uan);
                case 10:
                    return CallLocationActivity.this.getString(R.string.type_voice_mail);
                case 11:
                    return CallLocationActivity.this.getString(R.string.type_unknown);
                default:
                    return CallLocationActivity.this.getString(R.string.type_unknown);
            }
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return CallLocationActivity.this.getString(R.string.type_unknown);
    }

    /**
     * Returns the carrier name in US English, or searchnumber_unknown when parsing fails or the
     * name is empty.
     */
    private String getCarrierDisplay(String phoneNumber) {
        String carrier = "";
        try {
            PhoneNumberModel pn = PhoneNumberParser.getInstance().parse(phoneNumber, PhoneRegionUtils.getCountryIso(
                    CallLocationActivity.this));
            PhoneCarrierMapper mapper = PhoneCarrierMapper.getInstance();
            carrier = mapper.getCarrierName(pn, Locale.US);
            if (TextUtils.isEmpty(carrier)) {
                carrier = CallLocationActivity.this.getString(R.string.searchnumber_unknown);
            }
        } catch (NumberParseException e) {
            carrier = CallLocationActivity.this.getString(R.string.searchnumber_unknown);
        }
        return carrier;
    }

    /**
     * Marks latitude and longitude on the map at zoom 10, and shows the result panel even with no
     * map handle. For example, (0.05, 30) posts no dialog message because latitude is within 0.1
     * of zero, while (51.5, -0.12) posts message 3 after 3000 ms.
     */
    public final void showLocationOnMap() {
        Toast.makeText(CallLocationActivity.this, R.string.searchnumber_show_map, Toast.LENGTH_SHORT).show();
        LatLng latLng = new LatLng(latitude, longitude);
        //To set LatLng's position to markerOptions
        markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        mClPhoneNumberInfo.setVisibility(View.VISIBLE);
        // Add the marker to the map
        if (googleMap != null) {
            googleMap.clear();
            googleMap.addMarker(markerOptions);
            CameraPosition position = new CameraPosition(latLng, 10, 0, 0);
            googleMap.moveCamera(CameraUpdates.newCameraPosition(position));

            if ((latitude > 0.1 || latitude < -0.1) && (longitude > 0.1 || longitude < -0.1)) {
                handler.sendEmptyMessageDelayed(3, 3000);
            }
        }
    }

    /**
     * Static entry used by handler message 2 to redraw the last result.
     */
    public static void updateLocationView(CallLocationActivity callLocationActivity) {
        callLocationActivity.showLocationOnMap();
    }

    /**
     * Read by locateUser and set only by onEditorAction; nothing in this class resets it.
     */
    public boolean hasSearched = false;

    @Override
    public void clearSearchFocus() {
        mEtSearch.clearFocus();
    }

    @Override
    public boolean shouldShowAd() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
