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
 * Binding for the activity_my_location layout: the map (fragment R.id.map, not bound), back, locate, the address with share and "build a route", and the location permission panel.
 */
public final class ActivityMyLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Button btnRoute;

  @NonNull
  public final ConstraintLayout permissionLayout;

  @NonNull
  public final Button btnAllow;

  /**
   * Arguments are positional and must match the call in inflate. ivBack, ivLocate and ivShare are
   * all ImageView, and btnRoute and btnAllow are both Button, so swapping them still compiles but
   * binds the wrong views.
   */
  public ActivityMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivLocate,
      @NonNull TextView tvAddress,
      @NonNull ImageView ivShare,
      @NonNull Button btnRoute,
      @NonNull ConstraintLayout permissionLayout,
      @NonNull Button btnAllow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLocate = ivLocate;
    this.tvAddress = tvAddress;
    this.ivShare = ivShare;
    this.btnRoute = btnRoute;
    this.permissionLayout = permissionLayout;
    this.btnAllow = btnAllow;
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The map fragment under R.id.map is not looked up here, so a missing map does not make
    // inflate throw.
    View rootView = inflater.inflate(R.layout.activity_my_location, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.btn_route;
      Button btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      // The field is permissionLayout but the id is cl_permission. Search by the id when tracing
      // it in the layout.
      id = R.id.cl_permission;
      ConstraintLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.btn_allow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root. Any other root type throws ClassCastException here.
      return new ActivityMyLocationBinding((ConstraintLayout) rootView, ivBack, ivLocate, tvAddress, ivShare, btnRoute, permissionLayout, btnAllow);
    }
    // Only the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
