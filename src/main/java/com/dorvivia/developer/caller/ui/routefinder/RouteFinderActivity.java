package com.dorvivia.developer.caller.ui.routefinder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityRouteFinderBinding;
import com.dorvivia.developer.caller.adapter.RouteHistoryAdapter;
import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.enity.RouteHistory;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity;
import com.dorvivia.developer.ui.view.ActivityResultCallback2;
import com.dorvivia.developer.ui.view.DaoQueryCallable;
import com.dorvivia.developer.ui.view.MultiModeCallback;
import com.dorvivia.developer.ui.view.RouteFinderClickListener;
import com.dorvivia.developer.ui.view.RouteHistoryDao;
import com.dorvivia.developer.ui.view.RouteTextSwapListener;
import com.dorvivia.developer.ui.view.ViewCallbackAdapter;
import com.dorvivia.developer.ui.view.VipSubscriptions;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Route finder: an origin and a destination are picked in SearchLocationActivity (an address, my
 * location, or a point on the map), can be swapped, and "build a route" opens the route in Google
 * Maps; a user without a subscription is first sent to SubsUnlockActivity. Every built route is
 * kept in the Room table route_history, listed below, and a row opens its route again.
 */
public class RouteFinderActivity extends BaseActivity {
    /** Read by the click listeners before they act; carries no state. */
    public static int initMarker;
    /** Request code of the unlock page opened by findRoute. */
    private static final int REQUEST_UNLOCK_ROUTE = 564;
    /**
     * Name of the preferences file that holds the saved "my location" origin.
     */
    private static final String PREFS = "route_finder";

    public ActivityRouteFinderBinding binding;
    public ActivityResultLauncher<Intent> originLauncher;
    public ActivityResultLauncher<Intent> destinationLauncher;
    public LocationBean origin;
    public LocationBean destination;
    /** Values carried across the swap animation by RouteTextSwapListener. */
    public LocationBean pendingFirstLocation;
    public LocationBean pendingSecondLocation;
    public String pendingFirstText;
    public String pendingSecondText;
    public Animation originSwapAnimation;
    public Animation destinationSwapAnimation;
    /** DAO of route_history through which RouteFinderClickListener records a built route. */
    public RouteHistoryDao routeHistoryDao;
    public RouteHistoryAdapter historyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRouteFinderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        routeHistoryDao = AppDatabase.getInstance(getApplicationContext()).routeDao();

        // Launchers must be registered before the activity starts, which is why this happens in
        // onCreate.
        originLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MultiModeCallback(this, 21));
        destinationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback2(this, 25));

        binding.backButton.setOnClickListener(new RouteFinderClickListener(this, 0));
        binding.originText.setOnClickListener(new RouteFinderClickListener(this, 1));
        binding.destinationText.setOnClickListener(new RouteFinderClickListener(this, 2));
        binding.findRouteButton.setOnClickListener(new RouteFinderClickListener(this, 3));
        binding.swapButton.setOnClickListener(new RouteFinderClickListener(this, 4));
        binding.deleteAllButton.setOnClickListener(new RouteFinderClickListener(this, 5));

        historyAdapter = new RouteHistoryAdapter();
        // The adapter's listener only carries this screen to RouteClickListener.
        historyAdapter.listener = new ViewCallbackAdapter(this, 19);
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(historyAdapter);

        // A "my location" origin chosen earlier is offered again.
        LocationBean savedOrigin = readOrigin(this);
        if (savedOrigin != null) {
            origin = savedOrigin;
            binding.originText.setText(R.string.my_location);
        }

        // The swap animations need the distance between the two texts, known after layout.
        binding.container.post(this::createSwapAnimations);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The history is read again on every return to the screen, so routes added or deleted
        // meanwhile show.
        loadHistory();
    }

    /**
     * The origin text slides down onto the destination and the destination text slides up; each
     * RouteTextSwapListener moves its text's location into the other slot when its animation ends.
     */
    public final void createSwapAnimations() {
        // If the origin text's top is 100 and the destination's is 260, the origin slides down by
        // 160 and the destination slides up by 160.
        float distance = binding.destinationText.getTop() - binding.originText.getTop();
        originSwapAnimation = new TranslateAnimation(0f, 0f, 0f, distance);
        originSwapAnimation.setDuration(300L);
        originSwapAnimation.setAnimationListener(new RouteTextSwapListener(this, 0));
        destinationSwapAnimation = new TranslateAnimation(0f, 0f, 0f, -distance);
        destinationSwapAnimation.setDuration(300L);
        destinationSwapAnimation.setAnimationListener(new RouteTextSwapListener(this, 1));
    }

    /** Reads route_history, most recently used first, into the history list. */
    public final void loadHistory() {
        // The query takes no bound arguments, so the argument count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM route_history ORDER BY last_select_time DESC", 0);
        // DaoQueryCallable kind 0 returns every row as a list of RouteHistory.
        @SuppressWarnings("unchecked")
        Callable<List<RouteHistory>> read = new DaoQueryCallable(routeHistoryDao, query, 0);
        disposables.add(Single.fromCallable(read)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showHistory, Throwable::printStackTrace));
    }

    /** Shows the routes; the history title and "delete all" are hidden while there are none. */
    public final void showHistory(List<RouteHistory> routes) {
        // The list is handed to the adapter as is, not copied.
        historyAdapter.items = routes;
        historyAdapter.notifyDataSetChanged();
        int visibility = routes.isEmpty() ? View.GONE : View.VISIBLE;
        binding.historyTitle.setVisibility(visibility);
        binding.deleteAllButton.setVisibility(visibility);
    }

    /**
     * Opens the route from origin to destination in Google Maps. Building a route is paid: without
     * a subscription the unlock page opens instead, and the route opens when it returns a
     * subscriber.
     */
    public final void findRoute(double originLat, double originLng, double destinationLat, double destinationLng) {
        // Without an active subscription, the route is only built after the unlock page returns.
        if (!VipSubscriptions.vipActive) {
            Intent intent = new Intent(this, SubsUnlockActivity.class);
            // This tells the unlock page that the route builder opened it.
            intent.putExtra("extra_type", "extra_from_build_route");
            startActivityForResult(intent, REQUEST_UNLOCK_ROUTE);
            return;
        }
        // For example, 48.85,2.35 to 51.5,-0.12 gives
        // "...origin=48.85,2.35&destination=51.5,-0.12". Double.toString writes a value smaller
        // than 0.001 in size like 1.0E-4.
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + originLat + "," + originLng
                + "&destination=" + destinationLat + "," + destinationLng);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.failed_to_query, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The route is only retried when the unlock left a subscription and both ends are set.
        // Otherwise the return does nothing.
        if (requestCode == REQUEST_UNLOCK_ROUTE && VipSubscriptions.vipActive && origin != null && destination != null) {
            LatLng from = origin.getLatLng();
            LatLng to = destination.getLatLng();
            findRoute(from.latitude, from.longitude, to.latitude, to.longitude);
        }
    }

    /** Keeps a "my location" origin so the next visit starts from it. */
    public static void updateOrigin(Context context, LocationBean location) {
        // A location without coordinates is not stored, and the earlier saved origin stays.
        if (location == null || location.getLatLng() == null) {
            return;
        }
        // Coordinates are stored as Double.toString text, which parseDouble reads back to the same
        // double.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("origin_lat", String.valueOf(location.getLatLng().latitude))
                .putString("origin_lng", String.valueOf(location.getLatLng().longitude))
                .putString("origin_address", location.getAddress())
                .apply();
    }

    /** The origin kept by updateOrigin, or null. */
    private static LocationBean readOrigin(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String lat = prefs.getString("origin_lat", null);
        String lng = prefs.getString("origin_lng", null);
        // Both coordinates are needed. A missing address only gives a null address.
        if (lat == null || lng == null) {
            return null;
        }
        // Only text written by updateOrigin is expected here. Any other text makes parseDouble
        // throw.
        return new LocationBean(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)),
                prefs.getString("origin_address", null));
    }
}
