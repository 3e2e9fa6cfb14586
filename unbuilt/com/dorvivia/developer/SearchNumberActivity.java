/*
 * Looks up a typed phone number: it shows the number's location text, number type and carrier
 * right away, then geocodes the location on a background thread and reports back to the main
 * thread through a Handler. The worker writes latitude, longitude and placeName, then posts
 * message 1 (no result) or 2 (result). Message 2 pins the point on the map if onMapReady has
 * already supplied one. Message 3, posted three seconds later for coordinates away from zero,
 * shows a follow-up prompt. A banner ad is added in onCreate and is paused, resumed and destroyed
 * along with the activity.
 */
package com.dorvivia.developer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stays null until onMapReady runs after the getMapAsync request in onCreate; message 2 skips the
 * map work while it is null.
 */
public class SearchNumberActivity extends AppCompatActivity implements MapReadyCallback {

    /* Mobile number entry box */
    private EditText numberInput;

    /* Shows the country and area name of the number */
    private TextView areaInfoText;

    /**
     * Created in onCreate, and onPause, onResume and onDestroy forward to it, so it must exist
     * before any of those run.
     */
    private AdView adView;

    /* Map that shows the number's location */
    private MapHandle map;

    /* Marker for the location on the map */
    private PinOptions pinOptions;

    /* Placeholder shown while there is no location on the map */
    private ImageView emptyMapView;

    /* Search button */
    private ImageButton searchButton;

    /**
     * Written by the geocoding thread before it posts message 2, and read by the handler on the
     * main thread; each search resets them to zero and empty first.
     */
    String placeName;
    double latitude;
    double longitude;
    /**
     * Created during construction on the main thread, so messages run there. Message 1 means no
     * location, 2 means coordinates are ready, and 3 means show the follow-up prompt.
     */
    @SuppressLint({"HandlerLeak"})

    Handler handler = new Handler() {

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                Toast.makeText(SearchNumberActivity.this, SearchNumberActivity.this.getString(R.string.no_location_for_number), Toast.LENGTH_SHORT).show();
            } else if (message.what == 2) {
                Toast.makeText(SearchNumberActivity.this, R.string.searchnumber_show_map, Toast.LENGTH_SHORT).show();
                LatLng latLng = new LatLng(latitude, longitude);
                pinOptions = new PinOptions();
                pinOptions.position = latLng;
                // The placeholder is hidden even when the map is not ready yet, so a result can
                // leave the map area blank.
                emptyMapView.setVisibility(View.INVISIBLE);
                if (map != null) {
                    MapHandle currentMap = map;
                    try {
                        // Removes the previous search's pin, so only one marker is shown at a
                        // time.
                        currentMap.delegate.clear();
                        map.addMarker(pinOptions);
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        builder.target(latLng);
                        // Zoom 5 frames a region around the point, not a street-level view.
                        builder.zoom(5.0f);
                        CameraMove cameraMove = CameraUpdates.fromPosition(builder.build());
                        map.delegate.moveCamera(cameraMove.wrapped);
                        // The prompt is scheduled only when both coordinates are more than 0.1
                        // from zero. For example, latitude 0.05 skips it, and so does the 0.0 left
                        // by a reset.
                        if (latitude > 0.1d || latitude < -0.1d) {
                            if (longitude > 0.1d || longitude < -0.1d) {
                                handler.sendEmptyMessageDelayed(3, 3000);
                            }
                        }
                    } catch (RemoteException remoteException) {
                        // Map calls report failures as RemoteException, which is wrapped in an
                        // unchecked MapException that escapes handleMessage.
                        throw new MapException(remoteException);
                    }
                }
                // The place name from the geocoder replaces the location text that search set
                // earlier, whether or not a map was available.
                SearchNumberActivity.this.areaInfoText.setText(placeName);
            } else if (message.what == 3 && !isFinishing()) {
                // The isFinishing check keeps the prompt from opening over an activity that is
                // closing during the 3000 ms delay.
                FollowUpPrompt.show(SearchNumberActivity.this);
            }
        }
    };

    /**
     * Shared by the search button; the keyboard's search action calls search directly.
     */
    private View.OnClickListener searchClickListener = new View.OnClickListener() {

        @Override
        public final void onClick(View view) {
            SearchNumberActivity.this.search();
        }
    };

    /* Looks up the coordinates and place name of an address with the Geocoding API */
    public static OverlayPermission.GeoResult geocode(String address) {
        // Only spaces are percent-encoded, so other characters go into the query unchanged.
        String encodedAddress = address.replaceAll(" ", "%20");
        // The device language is sent so the returned place name comes back localized.
        String url = "https://maps.googleapis.com/maps/api/geocode/json?address=" + encodedAddress + "&language=" + Locale.getDefault().getLanguage() + "&key=YOUR_GOOGLE_MAPS_API_KEY";
        String response = null;
        // Turns off HTTP keep-alive for the whole process, not only this request.
        System.setProperty("http.keepAlive", "false");
        HttpGet httpGet = new HttpGet(url);
        HttpClient defaultHttpClient = new DefaultHttpClient();
        StringBuilder sb = new StringBuilder();
        try {
            // Blocks the calling thread for the network round trip, so it must run off the main
            // thread, as search does with its worker.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(defaultHttpClient.execute(httpGet).getEntity().getContent()));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            // The whole body is URL-decoded, so any "%xx" sequence or "+" in the JSON text becomes
            // a decoded character before parsing.
            response = URLDecoder.decode(sb.toString(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A network or stream failure leaves response null, and the method returns null, which
        // search reports as message 1.
        if (response == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(response);
            // Only the first result is used; an empty "results" array throws JSONException, which
            // returns null.
            double lat = ((JSONArray) json.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lat");
            double lng = ((JSONArray) json.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lng");
            // The name is the long_name of the first address component.
            String name = new String(((JSONArray) json.get("results")).getJSONObject(0).getJSONArray("address_components").getJSONObject(0).getString("long_name").getBytes(), "UTF-8");
            return new OverlayPermission.GeoResult(lat, lng, name);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the carrier description for mobile-type numbers, an empty string for other types or
     * when no description is found, and the unknown text when the number cannot be parsed.
     */
    private String getCarrierName(String number) {
        try {
            // The locale is fixed to US, so descriptions are looked up in English for country US
            // whatever the device language.
            Locale locale = Locale.US;
            // The region from PhoneLocationUtil is the default country for numbers typed without a
            // leading "+".
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(number, PhoneLocationUtil.getRegion(this));
            CarrierMapper carrierMapper = CarrierMapper.getInstance();
            if (!CarrierMapper.isMobileType(carrierMapper.util.getNumberType(phoneNumber))) {
                return "";
            }
            String language = locale.getLanguage();
            String country = locale.getCountry();
            PhoneDescriptions descriptions = carrierMapper.dataSource;
            int i = phoneNumber.getCountryCode();
            // Numbers with country code 1 are looked up by their area code
            if (i == 1) {
                // For a national number of 2125550123, integer division by 10000000 gives 212, and
                // adding 1000 gives the lookup key 1212.
                i = ((int) (phoneNumber.getNationalNumber() / 10000000)) + 1000;
            }
            PhoneDescription description = descriptions.getDescription(i, language, "", country);
            String describe = description != null ? description.describe(phoneNumber) : null;
            // Because language is always "en" here, the fallback repeats the English lookup with
            // an empty country.
            if ((describe == null || describe.length() == 0) && PhoneDescriptions.isAvailable(language)) {
                PhoneDescription description2 = descriptions.getDescription(i, "en", "", "");
                if (description2 == null) {
                    return "";
                }
                describe = description2.describe(phoneNumber);
            }
            return describe != null ? describe : "";
        } catch (NumberParseException e) {
            return getString(R.string.searchnumber_unknown);
        }
    }

    /**
     * Only the area text and placeholder are reset; number type, carrier text and any existing map
     * marker stay as they were.
     */
    private void clearResult() {
        this.areaInfoText.setText("");
        this.emptyMapView.setVisibility(View.VISIBLE);
    }

    /* Mobile number, landline and other number types */
    private String getNumberType(String number) {
        String string = getString(R.string.type_unknown);
        try {
            PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
            switch (instance.getNumberType(instance.parse(number, PhoneLocationUtil.getRegion(this)))) {
                case FIXED_LINE:
                    return getString(R.string.type_fixed_line);
                case MOBILE:
                    return getString(R.string.type_mobile);
                case FIXED_LINE_OR_MOBILE:
                    return getString(R.string.type_fixed_line_or_mobile);
                case TOLL_FREE:
                    return getString(R.string.type_toll_free);
                case PREMIUM_RATE:
                    return getString(R.string.type_premium_rate);
                case SHARED_COST:
                    return getString(R.string.type_shared_cost);
                case VOIP:
                    return getString(R.string.type_voip);
                case PERSONAL_NUMBER:
                    return getString(R.string.type_personal_number);
                case PAGER:
                    return getString(R.string.type_pager);
                case UAN:
                    return getString(R.string.type_uan);
                case VOICEMAIL:
                    return getString(R.string.type_voice_mail);
                // Covers UNKNOWN and any type not listed above.
                default:
                    return getString(R.string.type_unknown);
            }
        } catch (NumberParseException e) {
            e.printStackTrace();
            return string;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_searchnumber);
        setSupportActionBar((Toolbar) findViewById(R.id.id_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.main_searchnumber);
        this.numberInput = (EditText) findViewById(R.id.etNumber);
        this.numberInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Action id 3 is the IME search action; other editor actions return false so
                // default handling continues.
                if (i != 3) {
                    return false;
                }
                // "input_method" is the input method service name; the keyboard is hidden before
                // searching so it does not cover the result.
                InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService("input_method");
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                }
                SearchNumberActivity.this.search();
                return true;
            }
        });
        this.searchButton = (ImageButton) findViewById(R.id.btnSearch);
        this.searchButton.setOnClickListener(this.searchClickListener);
        this.areaInfoText = (TextView) findViewById(R.id.tvAreaInfo);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // Starts visible in clearResult terms; search results hide it and clearResult shows it
        // again.
        this.emptyMapView = (ImageView) findViewById(R.id.viewEmptyMap);
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AppConstants.adUnitPrefix + "/YOUR_AD_UNIT_ID");
        this.adView.setAdSize(AdSize.SMART_BANNER);
        linearLayout.addView(this.adView);
        // The banner container becomes visible only after an ad loads, so a failed load leaves it
        // in its layout state.
        this.adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                super.onAdLoaded();
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        new AdRequest.Builder().build();
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy, while the activity is still valid.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the activity; the event still goes to super afterward.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.adView.resume();
    }

    protected final void search() {
        String number = this.numberInput.getText().toString();
        // Input shorter than two characters, for example "5", shows a prompt and clears the result
        // instead of searching.
        if (number.length() < 2) {
            Toast.makeText(this, getString(R.string.searchnumber_toinput), Toast.LENGTH_SHORT).show();
            clearResult();
            return;
        }
        // Reads the same text as number; the location string is both shown and used as the
        // geocoding address.
        final String location = PhoneLocationUtil.getLocation(this, this.numberInput.getText().toString());
        this.areaInfoText.setText(location);
        ((TextView) findViewById(R.id.tvNumberType)).setText(getNumberType(number));
        ((TextView) findViewById(R.id.tvNumberCarrier)).setText(getCarrierName(number));
        // A null or "unknown" location skips geocoding, but the number type and carrier set above
        // stay on screen.
        if (location == null || location.equals(getString(R.string.unknown))) {
            clearResult();
            return;
        }
        // Each search starts its own thread, and all of them write the same three fields.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The fields are reset before the lookup, so a failed geocode leaves zero
                    // coordinates and an empty name.
                    latitude = 0.0d;
                    longitude = 0.0d;
                    placeName = "";
                    OverlayPermission.GeoResult result = SearchNumberActivity.geocode(location);
                    if (result == null) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    latitude = result.lat;
                    longitude = result.lng;
                    placeName = result.name;
                    // Posted only after all three fields are written, so the handler reads this
                    // search's values.
                    handler.sendEmptyMessage(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public final void onMapReady(MapHandle mapHandle) {
        this.map = mapHandle;
    }
}
