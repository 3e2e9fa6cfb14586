package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the item_route layout: start and destination rows with colour tags, a delete icon and a
 * divider. RouteHistoryAdapter finds the children itself and calls the constructor.
 */
public final class ItemRouteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View itemRouteDivide;

  @NonNull
  public final ImageView itemRouteIvDelete;

  @NonNull
  public final View itemRouteTagDestination;

  @NonNull
  public final View itemRouteTagStart;

  @NonNull
  public final TextView itemRouteTvDestination;

  @NonNull
  public final TextView itemRouteTvStart;

  public ItemRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemRouteDivide,
      @NonNull ImageView itemRouteIvDelete,
      @NonNull View itemRouteTagDestination,
      @NonNull View itemRouteTagStart,
      @NonNull TextView itemRouteTvDestination,
      @NonNull TextView itemRouteTvStart) {
    this.rootView = rootView;
    this.itemRouteDivide = itemRouteDivide;
    this.itemRouteIvDelete = itemRouteIvDelete;
    this.itemRouteTagDestination = itemRouteTagDestination;
    this.itemRouteTagStart = itemRouteTagStart;
    this.itemRouteTvDestination = itemRouteTvDestination;
    this.itemRouteTvStart = itemRouteTvStart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
