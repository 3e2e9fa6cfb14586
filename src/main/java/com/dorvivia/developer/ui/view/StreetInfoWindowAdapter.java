/*
 * Supplies the whole info window for a map marker as a freshly inflated street layout, fixed at
 * 138 dp wide. The marker is only null-checked and its data is never read. Because getInfoContents
 * returns null, getInfoWindow alone controls what is shown.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.databinding.ViewStreetInfoWindowBinding;
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import kotlin.jvm.internal.Intrinsics;

public final class StreetInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public final NumberLocationActivity activity;

    public StreetInfoWindowAdapter(NumberLocationActivity numberLocationActivity) {
        this.activity = numberLocationActivity;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "p0");
        // Returning null leaves the window entirely to getInfoWindow, which the map consults
        // first.
        return null;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "p0");
        ViewStreetInfoWindowBinding inflate = ViewStreetInfoWindowBinding.inflate(this.activity.getLayoutInflater());
        // 1073741824 is MeasureSpec.EXACTLY, so the width is forced to 138 dp converted to pixels.
        // The height spec below uses mode 0, UNSPECIFIED, so the content picks its own height.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(DimenUtils2.dpToPx(138.0f), 1073741824);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        View rootView = inflate.rootView;
        rootView.measure(makeMeasureSpec, makeMeasureSpec2);
        // Measuring and laying out by hand gives the detached view real bounds before it is
        // returned to the map.
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
        return rootView;
    }
}
