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

/**
 * Lazily supplies one of three objects for StreetViewActivity, chosen by kind.
 */
public final class StreetViewSupplier implements Function0 {
    public final int kind;
    public final StreetViewActivity activity;

    public StreetViewSupplier(StreetViewActivity streetViewActivity, int kind) {
        this.kind = kind;
        this.activity = streetViewActivity;
    }

    @Override
    public final Object invoke() {
        // Widened to Activity since only Activity methods are used below.
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = StreetViewActivity.DEFAULT_INT_VALUE;
                // Inflated with no parent; the root is later cast to ConstraintLayout and becomes
                // the binding root.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_street_view, null, false);
                // i2 always holds the id being looked up, so the error below names the first view
                // that is missing.
                int i2 = R.id.btn_back;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_back);
                if (appCompatImageButton != null) {
                    i2 = R.id.cl_group_hint;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_group_hint);
                    if (constraintLayout != null) {
                        i2 = R.id.cl_more;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_more);
                        if (constraintLayout2 != null) {
                            i2 = R.id.iv_arrow;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow);
                            if (imageView != null) {
                                i2 = R.id.iv_error;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_error);
                                if (imageView2 != null) {
                                    i2 = R.id.lav_loading;
                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lav_loading);
                                    if (lottieAnimationView != null) {
                                        i2 = R.id.rv_street_view;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_street_view);
                                        if (recyclerView != null) {
                                            i2 = R.id.tv_loading_hint;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading_hint);
                                            if (textView != null) {
                                                i2 = R.id.tv_more_title;
                                                // This view is checked to exist but is not passed to
                                                // the binding.
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_more_title) != null) {
                                                    i2 = R.id.tv_title;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                                    if (appCompatTextView2 != null) {
                                                        i2 = R.id.view_top_bg;
                                                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view_top_bg);
                                                        if (findChildViewById != null) {
                                                            i2 = R.id.wv;
                                                            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.wv);
                                                            if (webView != null) {
                                                                // Reached only when all eleven child views were
                                                                // found.
                                                                return new ActivityStreetViewBinding((ConstraintLayout) inflate, appCompatImageButton, constraintLayout, constraintLayout2, imageView, imageView2, lottieAnimationView, recyclerView, textView, appCompatTextView2, findChildViewById, webView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any missing child aborts inflation with the resource name of that id, such as
                // one ending in "btn_back".
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));

            case 1:
                int i3 = StreetViewActivity.DEFAULT_INT_VALUE;
                // A fused location client bound to the street view activity.
                return LocationServices.getFusedLocationProviderClient(activity);

            default:
                int i4 = StreetViewActivity.DEFAULT_INT_VALUE;
                PlaceCardAdapter placeCardAdapter = new PlaceCardAdapter();
                // Every created adapter gets the same click listener type, built with code 24.
                placeCardAdapter.listener = new ActivityResultCallback2(activity, 24);
                return placeCardAdapter;
        }
    }
}
