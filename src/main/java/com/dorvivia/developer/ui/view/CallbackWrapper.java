package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.dialog.RateDialogFragment;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.dorvivia.developer.caller.ui.view.customratebar.CustomRatingBar;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A callback whose behaviour kind selects. Kind 29: the settings screen's overlay-permission dialog
 * was closed without going to the permission settings; the close is logged. Kind 23: the rate
 * dialog's rating changed; its face, texts and button follow the stars (one to four stars lead to
 * feedback, five to the store page). Kinds 2, 25, 26 and 27 hand what they receive to the function
 * in target: kind 2 maps a stream's values (Rx map), 25 takes a task's success value, 26 a
 * stream's values and 27 its error (target being a consumer there). Kind 24: a marker tapped on the
 * real-time locator's map in target.
 */
public final class CallbackWrapper implements Function0, CustomRatingBar.OnRatingChangeListener, Function, Consumer,
        OnSuccessListener, GoogleMap.OnMarkerClickListener {
    public final int kind;
    public final Object target;

    public CallbackWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every kind that reaches invoke logs the close event.
        switch (this.kind) {
            default:
                Analytics.logEventWithLabel("draw_over_dialog_click", "close");
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void onRatingChange(CustomRatingBar ratingBar, float rating) {
        switch (this.kind) {
            default:
                RateDialogFragment fragment = (RateDialogFragment) this.target;
                // Once the user has rated, the hint pointing at the stars is no longer needed.
                fragment.getMBinding().rateHintAnimRD.cancelAnimation();
                // The animation is cancelled before hiding, so it stops running rather than only
                // being hidden.
                fragment.getMBinding().rateHintAnimRD.setVisibility(View.GONE);
                // Truncated, so 4.5 stars counts as 4 and gets the feedback path.
                int stars = (int) rating;
                int expression;
                int title;
                switch (stars) {
                    case 1:
                        expression = R.drawable.ic_rate_face_1;
                        title = R.string.rate_title_low;
                        break;
                    case 2:
                        expression = R.drawable.ic_rate_face_2;
                        title = R.string.rate_title_low;
                        break;
                    case 3:
                        expression = R.drawable.ic_rate_face_3;
                        title = R.string.rate_title_mid;
                        break;
                    case 4:
                        expression = R.drawable.ic_rate_face_4;
                        title = R.string.rate_title_mid;
                        break;
                    default:
                        expression = R.drawable.ic_rate_face_5;
                        title = R.string.rate_title_high;
                        break;
                }
                // RateOnClickListener modes 0 to 3 (one to four stars) open feedback, 4 the store.
                if (stars >= 5) {
                    fragment.bindContent(expression, title, R.string.rate_desc_store, R.string.rate_btn_store,
                            new RateOnClickListener(fragment, rating, 4));
                } else {
                    fragment.bindContent(expression, title, R.string.rate_desc_feedback, R.string.rate_btn_feedback,
                            new RateOnClickListener(fragment, rating, stars - 1));
                }
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // Kind 2: target must be a Function1, and its return value becomes the mapped value.
        // RxJava's map fails the stream if that value is null.
        return ((Function1) this.target).invoke(value);
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (this.kind) {
            // Every kind except 26 treats target as a Consumer.
            case 26:
                ((Function1) this.target).invoke(value);
                return;
            default:
                ((Consumer) this.target).accept(value);
                return;
        }
    }

    /**
     * Kind 25: target must be a Function1. Its return value is dropped.
     */
    @Override
    public final void onSuccess(Object value) {
        ((Function1) this.target).invoke(value);
    }

    /**
     * The user's own marker zooms to the user; a friend's marker (tagged with the friend's FCM token)
     * selects that friend in the list below the map and scrolls to it. The tap is consumed either way.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        RealTimeLocatorActivity activity = (RealTimeLocatorActivity) this.target;
        Object tag = marker.getTag();
        // A marker with no tag never equals the user's own tag, so it falls through to the friend
        // search.
        if (activity.getMarkerTag().equals(tag)) {
            activity.showMyLocationMarker(activity.myLatLng, true);
            return true;
        }
        FriendAdapter adapter = activity.friendAdapter;
        // With no adapter yet or no tag, the tap is still consumed. Returning true stops the map's
        // default camera move and info window.
        if (adapter == null || tag == null) {
            return true;
        }
        // Matches by FCM token. The first friend with that token wins.
        for (int position = 0; position < activity.friendList.size(); position++) {
            FriendBean.DataDTO friend = activity.friendList.get(position);
            if (tag.equals(friend.getFiendFcmToken())) {
                // Scrolls only when selectItem reports that the selection took place.
                if (adapter.selectItem(position, true)) {
                    // As for a tap on the friend's row: the user's own marker stops being the
                    // selected one.
                    if (activity.getBinding().dividerView.isSelected()) {
                        activity.showMyLocationMarker(activity.myLatLng, false);
                    }
                    activity.getBinding().rvLocationResults.scrollToPosition(position);
                }
                break;
            }
        }
        return true;
    }
}
