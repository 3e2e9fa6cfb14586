package com.dorvivia.developer.caller.enity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberInfoTest {
    /** The search hands its result to the result screen inside an Intent; every field must come back in order. */
    @Test
    public void numberInfoSurvivesTheIntentToTheResultScreen() {
        NumberInfo info = new NumberInfo(null, "GB", "+44 20 7946 0000", "London", "FIXED_LINE", "",
                new LatLng(51.5, -0.12), new LatLngBounds(new LatLng(49.9, -8.6), new LatLng(60.8, 1.8)));
        Intent sent = new Intent().putExtra("KEY_NUMBER_INFO", info);
        Parcel parcel = Parcel.obtain();
        // Writing and reading the whole Intent through a Parcel runs NumberInfo through its
        // Parcelable code. Without that round trip, the same object would just sit in the Bundle.
        sent.writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise reading would begin at the end of the written data.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without the app's class loader, the unparcelled extras cannot find the NumberInfo class.
        received.setExtrasClassLoader(NumberInfo.class.getClassLoader());
        // Relies on NumberInfo's equals comparing every field.
        assertEquals(info, received.getParcelableExtra("KEY_NUMBER_INFO"));
    }
}
