package com.dorvivia.developer.caller.ui.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.HomeTiles;
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity;
import com.dorvivia.developer.ui.view.VipSubscriptions;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.PlaceSearchServerStandIn;

/** Route finder: places searched on the place-search stand-in, the route history in Room. */
@RunWith(RobolectricTestRunner.class)
public class RouteFinderTest {
    private final PlaceSearchServerStandIn server = new PlaceSearchServerStandIn();

    @Before
    public void startServer() throws Exception {
        // start gives the server's base URL. It is stored under PREF_SEARCH_BASE_URL so
        // SearchLocationActivity queries this server. commit writes before any screen opens.
        String base = server.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SearchLocationActivity.PREF_SEARCH_BASE_URL, base).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        // vipActive is static, so a paid state would otherwise carry into later tests in the same
        // process.
        VipSubscriptions.vipActive = false;
    }

    @Test
    public void searchedOriginAndDestinationLandInHistoryAndReopen() {
        RouteFinderActivity finder = openFromHomeTile(R.string.route_finder);

        // There is no recent pick on the first search. The second pick expects the first place
        // listed before it searches.
        pick(finder, finder.binding.originText, "eiffel", null);
        assertTrue(finder.binding.originText.getText().toString().startsWith("Eiffel Tower, "));
        pick(finder, finder.binding.destinationText, "colosseum", "Eiffel Tower, ");
        assertTrue(finder.binding.destinationText.getText().toString().startsWith("Colosseum, "));

        // Building a route is paid: an unpaid user goes to the unlock page.
        click(finder.binding.findRouteButton);
        Intent unlock = shadowOf(finder).getNextStartedActivity();
        assertEquals(SubsUnlockActivity.class.getName(), unlock.getComponent().getClassName());
        // extra_type tells the unlock page which feature sent the user.
        assertEquals("extra_from_build_route", unlock.getStringExtra("extra_type"));

        // The pair is in the history when the screen is opened again, and a paid user re-opens it.
        RouteFinderActivity again = Robolectric.buildActivity(RouteFinderActivity.class,
                new Intent(finder, RouteFinderActivity.class)).setup().get();
        // The history comes from Room on a background thread, so it is empty just after setup.
        waitFor(() -> again.binding.historyList.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, again.binding.historyTitle.getVisibility());
        VipSubscriptions.vipActive = true;
        View row = row(again.binding.historyList, 0);
        assertTrue(((TextView) row.findViewById(R.id.itemRouteTvStart)).getText().toString().startsWith("Eiffel Tower"));
        click(row);
        Intent route = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // Origin and destination appear in the order they were picked, each as latitude,longitude.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=48.8582599,2.2945006&destination=41.8902102,12.4922309",
                route.getData().toString());
        // Tapping a history row also fills the fields with that pair.
        assertTrue(again.binding.originText.getText().toString().startsWith("Eiffel Tower, "));
    }

    @Test
    public void searchWithoutResultShowsEmptyState() {
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        search.binding.searchInput.setText("Atlantis");
        // This runs the search as the keyboard's search key would. Setting the text alone starts
        // nothing.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, search.binding.resultView.getAdapter().getItemCount());
    }

    /** Opens the home screen and taps the tile named titleRes; returns the screen it starts. */
    public static <T extends Activity> T openFromHomeTile(int titleRes) {
        Intent next = HomeTiles.tap(titleRes);
        assertNotNull("the tile opens a screen", next);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return HomeTiles.open(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps field, searches text on SearchLocationActivity and picks the first result. */
    private static void pick(RouteFinderActivity finder, View field, String text, String recentPick) {
        click(field);
        ShadowActivity.IntentForResult request = shadowOf(finder).getNextStartedActivityForResult();
        assertEquals(SearchLocationActivity.class.getName(), request.intent.getComponent().getClassName());
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class, request.intent).setup().get();
        if (recentPick != null) {
            // The places picked before are listed (location_select_history) until a search.
            waitFor(() -> search.locationAdapter.getItemCount() == 1);
            assertTrue(((TextView) row(search.binding.resultView, 0).findViewById(R.id.iLocationTvAddress))
                    .getText().toString().startsWith(recentPick));
        }
        search.binding.searchInput.setText(text);
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.locationAdapter.displayMode == 2 && search.locationAdapter.getItemCount() > 0);
        click(row(search.binding.resultView, 0));
        assertTrue(search.isFinishing());
        ShadowActivity shadow = shadowOf(search);
        // Results are not passed between separately built activities, so the search result is
        // handed to the finder here by hand.
        shadowOf(finder).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    public static View row(RecyclerView list, int position) {
        // The list is measured and laid out by hand so its view holders exist. Without a layout,
        // findViewHolderForAdapterPosition returns null. 1080×4000 leaves room for the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static boolean hasText(View view, String text) {
        // This searches depth-first for an exact text match in the view or any descendant.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks as a user does: after the app's double-click guard (500 ms) has passed. */
    public static void click(View view) {
        // The guard reads System.currentTimeMillis, which runs on the wall clock here.
        try {
            // 520 ms is just past the 500 ms guard, measured on the real clock.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // This also moves the looper's clock ahead so delayed posts run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // performClick returns false when the view has no click listener, so a dead view fails
        // here.
        assertTrue(view.performClick());
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds (background Rx and Room work), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // About 500 rounds of 20 ms, roughly 10 s. The condition is checked after each idle, and
        // once more before a timeout.
        for (int tries = 0; ; tries++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (tries > 500) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
