package com.dorvivia.developer.caller.ui.streetview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderTest;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewListActivity;
import com.dorvivia.developer.ui.view.VipSubscriptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Street view: the list of 20 places and the paid detail page of one place. */
@RunWith(RobolectricTestRunner.class)
public class StreetViewTest {
    @After
    public void reset() {
        // vipActive is static, so the paid flag set below must not leak into other tests.
        VipSubscriptions.vipActive = false;
    }

    @Test
    public void listShowsTwentyPlacesAndATapLoadsThatPlace() {
        StreetViewListActivity list = RouteFinderTest.openFromHomeTile(R.string.street_view);
        // A paid user (the home screen refreshed the flag to unpaid from billing).
        VipSubscriptions.vipActive = true;
        RecyclerView places = list.findViewById(R.id.rv_list);
        // Exactly 20 places, all present in the adapter without scrolling.
        assertEquals(20, places.getAdapter().getItemCount());

        // Row 2 is the third place. The title and viewpoint checked below belong to it.
        RouteFinderTest.click(RouteFinderTest.row(places, 2));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(StreetViewActivity.class.getName(), intent.getComponent().getClassName());
        StreetViewActivity detail = Robolectric.buildActivity(StreetViewActivity.class, intent).setup().get();
        WebView web = detail.findViewById(R.id.wv);
        // The page is loaded after setup, not during it, so the test waits for the first URL.
        RouteFinderTest.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // This is a panorama view of the tapped place's viewpoint.
        assertEquals("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=41.8902,12.4922",
                shadowOf(web).getLastLoadedUrl());
        assertEquals(detail.getString(R.string.colosseum), detail.getBinding().tvTitle.getText().toString());
    }
}
