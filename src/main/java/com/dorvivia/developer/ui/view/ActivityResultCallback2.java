package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.dialog.ThanksFeedbackDialogFragment;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import com.dorvivia.developer.caller.ui.streetview.entity.InterestPlaceUiData;

/**
 * Activity-result callback by kind. Kind 13: the feedback page opened from the home screen came
 * back with RESULT_OK, so the thank-you dialog is shown there. Kind 24: a place card tapped on the
 * street view page (changeSelectPlace). Kind 25: the route finder's destination came back from
 * SearchLocationActivity. Kind 26: the listener of SearchLocationActivity's LocationAdapter, whose
 * host ClickRouter kind 4 returns the picked place to.
 */
public final class ActivityResultCallback2 implements ActivityResultCallback<ActivityResult> {
    public final Object host;
    public final int kind;

    public ActivityResultCallback2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Kinds 24 and 26 are not result callbacks here and do nothing.
        switch (this.kind) {
            case 13: {
                MainActivity activity = (MainActivity) this.host;
                // -1 is RESULT_OK. The dialog is shown only while the activity is not unavailable;
                // a fragment transaction after the state is saved throws IllegalStateException.
                if (result != null && result.getResultCode() == -1 && !activity.isUnavailable()) {
                    new ThanksFeedbackDialogFragment().show(activity.getSupportFragmentManager(), "ThanksFeedbackDialogFragment");
                }
                return;
            }
            case 25: {
                // A picked destination: RESULT_OK with a LocationBean under KEY_RESULT_DATA;
                // TAG_MY_LOCATION shows the localized "my location" label instead of the address.
                RouteFinderActivity activity = (RouteFinderActivity) this.host;
                // A cancelled or empty result leaves the current destination as it is.
                if (result == null || result.getResultCode() != -1 || result.getData() == null) {
                    return;
                }
                Intent data = result.getData();
                Parcelable resultData = data.getParcelableExtra("KEY_RESULT_DATA");
                // instanceof also rejects a missing extra, so a result without a LocationBean
                // changes nothing.
                if (resultData instanceof LocationBean) {
                    LocationBean bean = (LocationBean) resultData;
                    activity.destination = bean;
                    if (data.getBooleanExtra("TAG_MY_LOCATION", false)) {
                        activity.binding.destinationText.setText(R.string.my_location);
                    } else {
                        activity.binding.destinationText.setText(bean.getAddress());
                    }
                    // Logged only when a destination was actually taken.
                    Analytics.logEventWithLabel("route_finder_page_click", "destination_enter");
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 24: the card at position was tapped on the street view page; its name becomes the title
     * and the selection loads that place.
     */
    public final void changeSelectPlace(int position) {
        StreetViewActivity activity = (StreetViewActivity) this.host;
        // position is the InterestPlaceUiData ordinal. A position outside values() throws
        // ArrayIndexOutOfBoundsException.
        InterestPlaceUiData place = InterestPlaceUiData.values()[position];
        // postValue may be called from any thread. The title is posted before the position.
        activity.getViewModel().getTitle().postValue(activity.getString(place.getNameStrRes()));
        activity.getViewModel().selectedPosition.postValue(position);
    }
}
