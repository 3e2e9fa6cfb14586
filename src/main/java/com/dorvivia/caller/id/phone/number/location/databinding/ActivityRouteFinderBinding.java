package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_route_finder layout: origin and destination texts in their container, swap, "build a route" and the route history list.
 */
public final class ActivityRouteFinderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final Button findRouteButton;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ImageView deleteAllButton;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Arguments are positional. originText, destinationText and historyTitle are all TextViews,
   * swapButton and deleteAllButton are ImageViews, and rootView and container are
   * ConstraintLayouts, so swaps among them still compile.
   */
  public ActivityRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton,
      @NonNull ConstraintLayout container,
      @NonNull TextView originText,
      @NonNull TextView destinationText,
      @NonNull ImageView swapButton,
      @NonNull Button findRouteButton,
      @NonNull TextView historyTitle,
      @NonNull ImageView deleteAllButton,
      @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.originText = originText;
    this.destinationText = destinationText;
    this.swapButton = swapButton;
    this.findRouteButton = findRouteButton;
    this.historyTitle = historyTitle;
    this.deleteAllButton = deleteAllButton;
    this.historyList = historyList;
  }

  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller places getRoot().
    View rootView = inflater.inflate(R.layout.activity_route_finder, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // btn_back is also used by the other screen bindings. Each lookup searches only below this
      // root, so the shared id never reaches another screen's view.
      id = R.id.btn_back;
      // The search covers all descendants of the root but not the root view itself.
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.route_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.btn_find_route;
      // Any Button subclass under btn_find_route fits this typed lookup; another widget class
      // throws ClassCastException.
      Button findRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (findRouteButton == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete_all;
      ImageView deleteAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.rv_route_history;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRouteFinderBinding((ConstraintLayout) rootView, backButton, container, originText, destinationText, swapButton, findRouteButton, historyTitle, deleteAllButton, historyList);
    }
    // Names the missing view as "package:id/entry", for example ending in ":id/rv_route_history".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
