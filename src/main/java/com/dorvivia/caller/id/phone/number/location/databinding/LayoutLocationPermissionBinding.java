package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout_location_permission layout. Built by its caller, which finds btnPositive and
 * ivClose itself and passes them in that order.
 */
public final class LayoutLocationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivClose;

  public LayoutLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull ImageView ivClose) {
    this.rootLayout = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
