package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_number_location layout: a ConstraintLayout root with the back button,
 * the result tip image (which the helpers call both ivResultTip and tipIcon, the same ImageView),
 * the number's texts (number, country, area, type, carrier), the map (a SupportMapFragment under
 * @id/map, found through the fragment manager) and the satellite-map and go-there buttons.
 */
public final class ActivityNumberLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnGoThere;

  @NonNull
  public final Button btnSatelliteMap;

  @NonNull
  public final ImageView ivResultTip;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Takes a single ImageView for both tip fields. No parameter or field stands for the map.
   */
  public ActivityNumberLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnGoThere, @NonNull Button btnSatelliteMap,
      @NonNull ImageView ivResultTip, @NonNull TextView tvArea, @NonNull TextView tvCarrier,
      @NonNull TextView tvCountry, @NonNull TextView tvNumber, @NonNull TextView tvType) {
    this.rootLayout = rootView;
    this.btnBack = btnBack;
    this.btnGoThere = btnGoThere;
    this.btnSatelliteMap = btnSatelliteMap;
    this.ivResultTip = ivResultTip;
    // tipIcon is the same ImageView as ivResultTip. Setting an image or visibility through either
    // name changes the one view.
    this.tipIcon = ivResultTip;
    this.tvArea = tvArea;
    this.tvCarrier = tvCarrier;
    this.tvCountry = tvCountry;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityNumberLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent. The root's layout_* attributes apply only after the caller attaches
    // it.
    View rootView = inflater.inflate(R.layout.activity_number_location, null, false);
    int id;
    missingId: {
      // The map fragment is not among these lookups. A layout without @id/map still inflates here,
      // and the fragment manager lookup is the only place that notices.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go_there;
      Button btnGoThere = ViewBindings.findChildViewById(rootView, id);
      if (btnGoThere == null) {
        break missingId;
      }

      id = R.id.btn_satellite_map;
      Button btnSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSatelliteMap == null) {
        break missingId;
      }

      // iv_result_tip is the only lookup behind both ivResultTip and tipIcon.
      id = R.id.iv_result_tip;
      ImageView ivResultTip = ViewBindings.findChildViewById(rootView, id);
      if (ivResultTip == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root, or this cast throws. tvArea through tvType are all
      // TextView, so their positional order must match the constructor.
      return new ActivityNumberLocationBinding((ConstraintLayout) rootView, btnBack, btnGoThere,
          btnSatelliteMap, ivResultTip, tvArea, tvCarrier, tvCountry, tvNumber, tvType);
    }
    // Only the first missing view in lookup order is reported. After one is found missing, no
    // later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
