/*
 * A Function1 whose mode selects its role as a street view activity observer. Mode 0 shows the
 * loading, success or no-street-view layout for a LoadingState. Mode 1 turns a Location into a
 * LatLng on the view model. Mode 2 opens or folds the place list. Modes 3 and 4 start a street
 * view load from a LatLng or a string. Any other mode sets the location text. Every branch returns
 * Unit, and null input is ignored in modes 0, 1, 3 and 4.
 */
package com.dorvivia.developer.ui.view;

import kotlin.ranges.IntRange;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityStreetViewBinding;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreetViewStateHandler implements Function1 {

    public final int mode;
    public final StreetViewActivity activity;

    public StreetViewStateHandler(StreetViewActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        StreetViewActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                LoadingState streetViewState = (LoadingState) obj;
                int defaultIntValue = StreetViewActivity.DEFAULT_INT_VALUE;
                if (streetViewState == null) {
                    return unit;
                }
                switch (streetViewState) {
                    case LOADING:
                        ActivityStreetViewBinding binding = activity.getBinding();
                        View loadingLayout = binding.loadingLayout;
                        ViewUtils.setVisible(loadingLayout, true);
                        View streetViewLayout = binding.streetViewLayout;
                        // Raw visibility values are used throughout: 0 is View.VISIBLE, 4 is
                        // View.INVISIBLE and 8 is View.GONE.
                        streetViewLayout.setVisibility(8);
                        LottieAnimationView lottieAnimationView = binding.loadingAnimation;
                        lottieAnimationView.playAnimation();
                        lottieAnimationView.setVisibility(0);
                        View errorView = binding.errorView;
                        errorView.setVisibility(8);
                        TextView statusText = binding.statusText;
                        String string = activity.getString(R.string.loading_street_view_please_wait_a_moment);
                        statusText.setText(string);
                        // #99000000 is black with alpha 0x99, about 60 percent opaque, so the
                        // content behind the loading layout stays partly visible.
                        int parseColor = Color.parseColor("#99000000");
                        loadingLayout.setBackgroundColor(parseColor);
                        return unit;
                    case SUCCESS:
                        activity.getClass();
                        Analytics.logEventWithLabel("street_view_map_page_display", "success");
                        ActivityStreetViewBinding binding2 = activity.getBinding();
                        LottieAnimationView lottieAnimationView2 = binding2.loadingAnimation;
                        // On success the animation is paused, not cancelled, and the loading
                        // layout is hidden, so a later LOADING state calls playAnimation again on
                        // the same view.
                        lottieAnimationView2.pauseAnimation();
                        binding2.loadingLayout.setVisibility(8);
                        binding2.streetViewLayout.setVisibility(0);
                        return unit;
                    case NO_STREET_VIEW:
                        activity.getClass();
                        Analytics.logEventWithLabel("street_view_map_page_display", "no_street_view");
                        // The no_street_view event is always logged. network_error is logged as
                        // well when there is no connectivity service or no active network, or when
                        // the network is not available, so one failure can produce two events.
                        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
                        NetworkInfo activeNetworkInfo;
                        if (connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null || !activeNetworkInfo.isAvailable()) {
                            Analytics.logEventWithLabel("street_view_map_page_display", "network_error");
                        }
                        ActivityStreetViewBinding binding3 = activity.getBinding();
                        binding3.streetViewLayout.setVisibility(8);
                        View loadingLayout2 = binding3.loadingLayout;
                        ViewUtils.setVisible(loadingLayout2, true);
                        // Posting true asks for the place list to be expanded when this place has
                        // no street view.
                        activity.getViewModel().listExpanded.postValue(Boolean.TRUE);
                        LottieAnimationView lottieAnimationView3 = binding3.loadingAnimation;
                        lottieAnimationView3.pauseAnimation();
                        // INVISIBLE rather than GONE keeps the animation's space in the layout
                        // while the error message is shown.
                        lottieAnimationView3.setVisibility(4);
                        TextView statusText2 = binding3.statusText;
                        String string2 = activity.getString(R.string.no_street_view_here_please_change_another_place);
                        statusText2.setText(string2);
                        View errorView2 = binding3.errorView;
                        ViewUtils.setVisible(errorView2, true);
                        // Unlike the loading case, the backdrop here is fully opaque black.
                        int parseColor2 = Color.parseColor("#000000");
                        loadingLayout2.setBackgroundColor(parseColor2);
                        return unit;
                    default:
                        // Any LoadingState other than the three handled values throws here rather
                        // than leaving the views unchanged.
                        throw new IllegalEventException(6);
                }
            case 1:
                final Location location = (Location) obj;
                int i = StreetViewActivity.DEFAULT_INT_VALUE;
                if (location != null) {
                    // convertLatLng returns a two-element array, read as latitude at index 0 and
                    // longitude at index 1. The converted point, not the raw fix, is posted.
                    double[] convertLatLng = TimeUtils.convertLatLng(location.getLatitude(), location.getLongitude());
                    final LatLng latLng = new LatLng(convertLatLng[0], convertLatLng[1]);
                    activity.getViewModel().latLng.postValue(latLng);
                    return unit;
                }
                return unit;
            case 2:
                final Boolean expanded = (Boolean) obj;
                final int i2 = StreetViewActivity.DEFAULT_INT_VALUE;
                View placeList = activity.getBinding().placeList;
                // The Boolean is unboxed below, so a null value would throw a NullPointerException
                // in this mode.
                ViewUtils.setVisible(placeList, expanded);
                // The arrow points down while the list is open and up while it is folded.
                activity.getBinding().arrowIcon.setImageResource(expanded.booleanValue() ? R.drawable.ic_arrow_bottom : R.drawable.ic_arrow_top);
                if (expanded.booleanValue()) {
                    // The list scrolls to the selection only when selectedPosition is non-null and
                    // lies inside the range built from 0 and the adapter's item count.
                    IntRange intRangeRangeOf = TimeUtils.rangeOf(0, activity.getPlaceAdapter().getItemCount());
                    Integer num = (Integer) activity.getViewModel().selectedPosition.getValue();
                    if (num != null && intRangeRangeOf.contains(num)) {
                        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                        final CoroutineDispatcher dispatcher = DefaultValues.DEFAULT_DISPATCHER;
                        // The scroll runs as a coroutine on the main dispatcher in the activity's
                        // lifecycle scope, after the list has been made visible above.
                        CoroutineUtils.startAsync(lifecycleScope, Dispatchers.MAIN, null, new ScrollToSelectionCoroutine(activity, null), 2);
                    }
                }
                // The first change after the activity is created only clears firstLoad and is not
                // logged, so the analytics record only later expands and folds.
                if (activity.firstLoad) {
                    activity.firstLoad = false;
                    return unit;
                }
                if (expanded.booleanValue()) {
                    Analytics.logEventWithLabel("street_view_map_page_click", "expand_pop-up");
                    return unit;
                }
                Analytics.logEventWithLabel("street_view_map_page_click", "fold_pop-up");
                return unit;
            case 3:
                LatLng latLng2 = (LatLng) obj;
                int i3 = StreetViewActivity.DEFAULT_INT_VALUE;
                if (latLng2 != null) {
                    activity.getClass();
                    // Modes 3 and 4 each pass one non-null source to loadStreetView and null for
                    // the others: a LatLng first in mode 3, and a string in the second slot in
                    // mode 4.
                    activity.loadStreetView(latLng2, (String) null, (String) null);
                    return unit;
                }
                return unit;
            case 4:
                String str2 = (String) obj;
                int i4 = StreetViewActivity.DEFAULT_INT_VALUE;
                if (str2 != null) {
                    activity.getClass();
                    activity.loadStreetView((LatLng) null, str2, (String) null);
                    return unit;
                }
                return unit;
            default:
                String str3 = (String) obj;
                int i5 = StreetViewActivity.DEFAULT_INT_VALUE;
                // Any mode above 4, or a negative one, lands here; a null string is passed
                // straight to setText.
                TextView textView5 = activity.getBinding().locationText;
                textView5.setText(str3);
                return unit;
        }
    }
}
