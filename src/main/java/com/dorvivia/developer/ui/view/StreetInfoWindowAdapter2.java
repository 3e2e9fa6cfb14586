/*
 * Supplies the Google Maps info window for markers by inflating a street info layout with
 * ContactDetailActivity's layout inflater.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.databinding.ViewStreetInfoWindowBinding;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class StreetInfoWindowAdapter2 implements GoogleMap.InfoWindowAdapter {
    public final ContactDetailActivity activity;

    public StreetInfoWindowAdapter2(ContactDetailActivity contactDetailActivity) {
        this.activity = contactDetailActivity;
    }

    @Override // com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
    public final View getInfoContents(Marker marker) {
        // The map calls this only when getInfoWindow returns null, and getInfoWindow returns an
        // inflated view.
        return null;
    }

    @Override // com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
    public final View getInfoWindow(Marker marker) {
        // A new layout is inflated on every call and the marker is ignored, so every marker shows
        // the same content.
        return ViewStreetInfoWindowBinding.inflate(this.activity.getLayoutInflater()).rootView;
    }
}
