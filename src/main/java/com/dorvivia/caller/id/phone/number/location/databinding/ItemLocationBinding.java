package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the item_location layout: a feature icon, the address text and a divider. LocationAdapter
 * finds the children itself and calls the constructor.
 */
public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iLocationIvFeature;

  @NonNull
  public final TextView iLocationTvAddress;

  @NonNull
  public final View itemLocationDivide;

  public ItemLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iLocationIvFeature,
      @NonNull TextView iLocationTvAddress,
      @NonNull View itemLocationDivide) {
    this.rootView = rootView;
    this.iLocationIvFeature = iLocationIvFeature;
    this.iLocationTvAddress = iLocationTvAddress;
    this.itemLocationDivide = itemLocationDivide;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
