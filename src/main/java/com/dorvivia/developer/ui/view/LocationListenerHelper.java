/*
 * Static helpers that forward location events to a LocationListenerCompat; only the batch-location
 * path calls the listener, while the flush, provider and status dispatchers accept their arguments
 * and call nothing.
 */
package com.dorvivia.developer.ui.view;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerHelper {
   public static void dispatchLocations(LocationListenerCompat listener, List locations) {
      int i = 0;

      // Delivers locations in list order, one onLocationChanged call per element; an empty list
      // makes no call.
      for(int size = locations.size(); i < size; ++i) {
         Location location = (Location)locations.get(i);
         listener.onLocationChanged(location);
      }

   }

   public static void dispatchFlushComplete(LocationListenerCompat listener, int requestCode) {
   }

   public static void dispatchProviderEnabled(LocationListenerCompat listener, String provider) {
   }

   public static void dispatchProviderDisabled(LocationListenerCompat listener, String provider) {
   }

   public static void dispatchStatusChanged(LocationListenerCompat listener, String provider, int status, Bundle extras) {
   }
}
