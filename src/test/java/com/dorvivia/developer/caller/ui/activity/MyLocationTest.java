package com.dorvivia.developer.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderTest;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


/** My location: the device position from the LocationManager and the shared link. */
@RunWith(RobolectricTestRunner.class)
public class MyLocationTest {
    @Test
    public void showsPositionAndAddressAndSharesItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before opening, so the screen reads the position without showing the permission
        // panel.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is in place before the screen opens, so it can be read as soon as the screen
        // asks.
        simulateFix(app);

        MyLocationActivity screen = RouteFinderTest.openFromHomeTile(R.string.my_location);
        RouteFinderTest.idle();
        // LatLng equality compares the doubles exactly, so the fix's values must pass through
        // unchanged.
        assertEquals(new LatLng(48.8584, 2.2945), screen.currentLatLng);
        // Robolectric's Geocoder finds no address: the address line stays empty.
        assertEquals("", screen.binding.tvAddress.getText().toString());
        assertSharesItsLink(screen);

        RouteFinderTest.click(screen.binding.btnRoute);
        assertEquals(RouteFinderActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Without the permission the panel asks for it; once granted, the position is read at once. */
    @Test
    public void allowFromThePanelShowsThePosition() {
        Application app = RuntimeEnvironment.getApplication();
        // No grant here, so the screen opens with the permission panel shown.
        simulateFix(app);
        MyLocationActivity screen = RouteFinderTest.openFromHomeTile(R.string.my_location);
        assertEquals(View.VISIBLE, screen.binding.permissionLayout.getVisibility());
        screen.binding.btnAllow.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Granting in the shadow app as well makes later permission checks agree with the result
        // delivered below.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        RouteFinderTest.idle();
        assertEquals(new LatLng(48.8584, 2.2945), screen.currentLatLng);
        assertEquals(View.GONE, screen.binding.permissionLayout.getVisibility());
        assertSharesItsLink(screen);
    }

    private static void simulateFix(Application app) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    private static void assertSharesItsLink(MyLocationActivity screen) {
        RouteFinderTest.click(screen.binding.ivShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        // Latitude then longitude, joined by a comma encoded as %2C.
        assertEquals("https://www.google.com/maps/search/?api=1&query=48.8584%2C2.2945",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
