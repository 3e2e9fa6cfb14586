package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_select_on_map layout: the map (fragment R.id.map, not bound), the address of the point under the pin, the my-location button and confirm.
 */
public final class ActivitySelectOnMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ImageView myLocationButton;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final Button confirmButton;

  /**
   * Only four children are bound. R.id.map is never looked up, so renaming or removing it cannot
   * make inflate throw.
   */
  public ActivitySelectOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton,
      @NonNull ImageView myLocationButton,
      @NonNull TextView addressView,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.myLocationButton = myLocationButton;
    this.addressView = addressView;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static ActivitySelectOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds getRoot().
    View rootView = inflater.inflate(R.layout.activity_select_on_map, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      // The view under btn_confirm must be a Button or a subclass, or this assignment throws
      // ClassCastException.
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivitySelectOnMapBinding((ConstraintLayout) rootView, backButton, myLocationButton, addressView, confirmButton);
    }
    // Names the missing view, for example ending in ":id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
