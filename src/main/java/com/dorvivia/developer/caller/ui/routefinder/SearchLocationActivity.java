package com.dorvivia.developer.caller.ui.routefinder;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySearchLocationBinding;
import com.dorvivia.developer.caller.adapter.LocationAdapter;
import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.enity.LocationSearchBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.ui.view.ActivityHolder;
import com.dorvivia.developer.ui.view.ActivityResultCallback2;
import com.dorvivia.developer.ui.view.AddressProvider;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.ClickRouter;
import com.dorvivia.developer.ui.view.DistanceComparator;
import com.dorvivia.developer.ui.view.FocusBackgroundListener;
import com.dorvivia.developer.ui.view.LocationHistoryQuery;
import com.dorvivia.developer.ui.view.MultiTextWatcher;
import com.dorvivia.developer.ui.view.PendingPrefsWrite;
import com.dorvivia.developer.ui.view.SearchClickListener;
import com.dorvivia.developer.ui.view.TypedDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks a place for the route finder: typed addresses are searched on a Nominatim-style server
 * (GET {base}search?q=...&format=json, answered with a JSON list of LocationSearchBean), "my
 * location" returns the device position and "select on map" opens SelectOnMapActivity. Before a
 * search, the places picked earlier (Room table location_select_history) are listed. The picked
 * place goes back as a LocationBean under KEY_RESULT_DATA with RESULT_OK.
 */
public class SearchLocationActivity extends BaseActivity {
    /** Read by the click listeners before they act; carries no state. */
    public static int pageState;
    /** Read by MultiModeCallback before it sets the result; carries no state. */
    public static int resultCode;
    /** Preference (default shared preferences) that overrides the search server's base URL. */
    public static final String PREF_SEARCH_BASE_URL = "route_search_base_url";

    public ActivitySearchLocationBinding binding;
    public LocationAdapter locationAdapter;
    /** DAO of location_select_history (AppDatabase.routeHistoryDao()). */
    public PendingPrefsWrite historyDao;
    /** Whether search_page_display was logged for this page. */
    public boolean displayLogged;
    public ActivityResultLauncher<Intent> selectOnMapLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        historyDao = AppDatabase.getInstance(getApplicationContext()).routeHistoryDao();

        // A point picked on the map is handed straight back to the caller.
        selectOnMapLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new TypedDelegate(this, 30));

        locationAdapter = new LocationAdapter();
        locationAdapter.listener = new ActivityResultCallback2(this, 26);
        binding.resultView.setLayoutManager(new LinearLayoutManager(this));
        binding.resultView.setAdapter(locationAdapter);

        binding.backButton.setOnClickListener(new SearchClickListener(this, 0));
        binding.clearButton.setOnClickListener(new SearchClickListener(this, 1));
        binding.myLocationView.setOnClickListener(new SearchClickListener(this, 2));
        binding.deleteAllButton.setOnClickListener(new SearchClickListener(this, 3));
        binding.selectOnMapView.setOnClickListener(new ClickRouter(8, this, selectOnMapLauncher));
        binding.searchInput.addTextChangedListener(new MultiTextWatcher(this, 11));
        binding.searchInput.setOnFocusChangeListener(new FocusBackgroundListener(this, 3));
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            // IME actions can arrive with a null event, so the null check guards the hardware
            // Enter test. Returning true consumes the key.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(view.getText().toString());
                return true;
            }
            return false;
        });

        // The page opens in history mode; a search replaces the list.
        showHistory();
    }

    /** Lists the places picked before, most recent first (ActivityHolder shows them). */
    public final void showHistory() {
        // These visibilities undo showEmptyView, so history can follow a search.
        binding.emptyView.setVisibility(View.GONE);
        binding.emptyHistoryView.setVisibility(View.GONE);
        binding.resultView.setVisibility(View.VISIBLE);
        binding.historyView.setVisibility(View.VISIBLE);
        binding.historyTitle.setVisibility(View.VISIBLE);
        // The query has no bound arguments, hence 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM location_select_history ORDER BY last_select_time DESC", 0);
        ActivityHolder holder = new ActivityHolder(this, 30);
        // LocationHistoryQuery mode 1 returns every row as a list of LocationSelectHistory.
        @SuppressWarnings("unchecked")
        Callable<List<AddressProvider>> read = new LocationHistoryQuery(historyDao, query, 1);
        disposables.add(Single.fromCallable(read)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder::accept, Throwable::printStackTrace));
    }

    /** Searches the typed text on the search server; blank text does nothing. */
    public final void search(String text) {
        // Trimming makes a spaces-only entry count as blank, and the server gets the text without
        // its outer spaces.
        String query = text.trim();
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // The base URL is read here on the calling thread, so the background work only needs the
        // two strings.
        String baseUrl = searchBaseUrl();
        // Any failure shows the empty state: no connection, a non-2xx answer or an unparsable
        // body. The subscription is kept in disposables.
        disposables.add(Single.fromCallable(() -> requestPlaces(baseUrl, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSearchResult, error -> showEmptyView(this, true)));
    }

    /** The search server's base URL: the preference if set, else R.string.route_search_base_url. */
    public final String searchBaseUrl() {
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString(PREF_SEARCH_BASE_URL, null);
        if (TextUtils.isEmpty(url)) {
            url = getString(R.string.route_search_base_url);
        }
        // A trailing slash is added when missing, so "search?..." is appended as a path segment.
        // For example, a base ending in "api" becomes "api/" and the request goes to "api/search".
        return url.endsWith("/") ? url : url + "/";
    }

    /** GET {baseUrl}search?q=...&format=json&addressdetails=1; any non-2xx answer is an error. */
    private static List<LocationSearchBean> requestPlaces(String baseUrl, String query) throws IOException {
        // URLEncoder turns spaces into "+" and escapes "&" and "=", so "a & b" goes out as
        // "a+%26+b". limit=20 caps the list at 20 places.
        URL url = new URL(baseUrl + "search?q=" + URLEncoder.encode(query, "UTF-8")
                + "&format=json&addressdetails=1&limit=20");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // The connect wait and each read wait are capped at 15 s. A timeout throws and ends in
            // the empty state.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json");
            // This asks the server to answer in the device language, for example "en-US".
            connection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
            int code = connection.getResponseCode();
            // A redirect or error status throws here, so an error body is never parsed as results.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                LocationSearchBean[] beans = new Gson().fromJson(
                        new InputStreamReader(in, StandardCharsets.UTF_8), LocationSearchBean[].class);
                // Gson gives null for an empty body, which is treated as no results. Arrays.asList
                // is a fixed-size view of the array.
                return beans == null ? Collections.emptyList() : Arrays.asList(beans);
            }
        } finally {
            // This runs on success and on every throw alike.
            connection.disconnect();
        }
    }

    /**
     * Shows the results as LocationBeans (display_name as the address), nearest to the last known
     * position first; no result shows the empty state.
     */
    public final void showSearchResult(List<LocationSearchBean> results) {
        if (results.isEmpty()) {
            showEmptyView(this, true);
            Analytics.logEventWithLabel("search_page_search_result", "without_result");
            return;
        }
        ArrayList<LocationBean> locations = new ArrayList<>();
        for (LocationSearchBean bean : results) {
            // The server sends lat and lon as strings, which are parsed to doubles here.
            locations.add(new LocationBean(new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLon())),
                    bean.getDisplay_name()));
        }
        Location location = getLocation();
        // Without a last known position, the server's order is kept.
        if (location != null) {
            Collections.sort(locations, new DistanceComparator(location));
        }
        ArrayList<AddressProvider> oldData = locationAdapter.items;
        if (oldData != null && !oldData.isEmpty()) {
            // The size is read before clear(), because afterwards it is 0 and the removal notice
            // would be empty.
            int oldSize = oldData.size();
            oldData.clear();
            // Old rows are reported removed before the new ones are inserted, so the RecyclerView
            // never sees the count change without a notice.
            locationAdapter.notifyItemRangeRemoved(0, oldSize);
        }
        locationAdapter.displayMode = 2;
        // The adapter gets its own list, separate from the sorted local one.
        locationAdapter.items = new ArrayList<>(locations);
        locationAdapter.notifyItemRangeInserted(0, locations.size());
        showEmptyView(this, false);
        Analytics.logEventWithLabel("search_page_search_result", "with_result");
    }

    /**
     * Search mode: the empty state (show) or the result list; the history header and its empty
     * hint are hidden either way.
     */
    public static void showEmptyView(SearchLocationActivity activity, boolean show) {
        ActivitySearchLocationBinding binding = activity.binding;
        binding.historyView.setVisibility(View.GONE);
        binding.emptyHistoryView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty state
        // shows.
        binding.resultView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }
}
