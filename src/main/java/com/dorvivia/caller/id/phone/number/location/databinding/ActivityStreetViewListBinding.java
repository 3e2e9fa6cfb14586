package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_street_view_list layout: back button, the "my current location" row and
 * the grid of places. Field names follow the callers; ids follow the layout.
 */
public final class ActivityStreetViewListBinding implements ViewBinding {
  /**
   * Same object as the one getRoot returns; inflate sets it by casting the inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to view_my_location, the current-location row. Typed as a plain View, so any view class
   * in the layout fits.
   */
  @NonNull
  public final View titleView;

  public ActivityStreetViewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton,
      @NonNull RecyclerView recyclerView,
      @NonNull View titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Inflates with no parent, so the caller attaches the root itself. Throws NullPointerException
   * naming the first missing id if btn_back, rv_list or view_my_location is absent.
   */
  @NonNull
  public static ActivityStreetViewListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_street_view_list, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_my_location;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStreetViewListBinding((ConstraintLayout) rootView, backButton, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
