/*
 * Orders LocationBean objects by straight-line distance from one reference Location, nearest
 * first. Each compare call works out both distances from the reference with
 * Location.distanceBetween. Nothing is cached, so a sort makes two distance calls per comparison.
 */
package com.dorvivia.developer.ui.view;

import android.location.Location;

import com.dorvivia.developer.caller.enity.LocationBean;
import com.google.android.gms.maps.model.LatLng;

import java.util.Comparator;

// 位置比较器
public final class DistanceComparator implements Comparator {
    public final Location location;

    public DistanceComparator(Location location) {
        this.location = location;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        LocationBean locationBean = (LocationBean) obj;
        LocationBean locationBean2 = (LocationBean) obj2;
        LatLng latLng1 = locationBean.getLatLng();
        LatLng latLng2 = locationBean2.getLatLng();
        float[] results = new float[1];

        double latitude = latLng1.latitude;
        double longitude = latLng1.longitude;
        double latitude2 = location.getLatitude();
        double longitude2 = location.getLongitude();
        // distanceBetween writes the distance in metres into results[0], so a one-element array is
        // enough.
        Location.distanceBetween(latitude, longitude, latitude2, longitude2, results);

        float[] results2 = new float[1];
        double latitude3 = latLng2.latitude;
        double longitude3 = latLng2.longitude;
        double latitude4 = location.getLatitude();
        double longitude4 = location.getLongitude();
        Location.distanceBetween(latitude3, longitude3, latitude4, longitude4, results2);
        // For example, 120 m against 450 m gives a negative result, so the first bean sorts
        // earlier; equal distances give 0.
        return Float.compare(results[0], results2[0]);
    }
}
