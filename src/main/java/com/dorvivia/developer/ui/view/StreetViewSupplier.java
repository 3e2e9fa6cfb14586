/*
 * Builds one of three objects for the street view screen on demand, chosen by kind: the view
 * binding, a fused location client, or the place card adapter.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityStreetViewBinding;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import com.dorvivia.developer.caller.ui.streetview.adapter.PlaceCardAdapter;
import com.google.android.gms.location.LocationServices;
import kotlin.jvm.functions.Function0;

public final class StreetViewSupplier implements Function0 {
    public final int kind;
    public final StreetViewActivity activity;

    /**
     * Kind 0 yields the binding, 1 the location client, and any other value the adapter.
     */
    public StreetViewSupplier(StreetViewActivity streetViewActivity, int kind) {
        this.kind = kind;
        this.activity = streetViewActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = StreetViewActivity.DEFAULT_INT_VALUE;
                // Inflated with no parent; inflate names the first missing child view if the
                // layout lacks one.
                return ActivityStreetViewBinding.inflate(activity.getLayoutInflater());

            case 1:
                int i3 = StreetViewActivity.DEFAULT_INT_VALUE;
                // The client is obtained for this activity, so it is tied to that activity rather
                // than to the application.
                return LocationServices.getFusedLocationProviderClient(activity);

            default:
                int i4 = StreetViewActivity.DEFAULT_INT_VALUE;
                // A new adapter is built on each call, so calling invoke twice gives two separate
                // adapters.
                PlaceCardAdapter placeCardAdapter = new PlaceCardAdapter();
                // The click listener is an ActivityResultCallback2 over the same activity with
                // kind 24, so adapter events are handled by that callback.
                placeCardAdapter.listener = new ActivityResultCallback2(activity, 24);
                return placeCardAdapter;
        }
    }
}
