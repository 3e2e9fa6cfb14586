/*
 * Passes each failed Google API client connection result unchanged to com.inmobi.media.mb.a.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      com.inmobi.media.mb.a(result);
   }
}
