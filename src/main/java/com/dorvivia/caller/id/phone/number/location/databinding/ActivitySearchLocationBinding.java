package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_search_location layout: the search bar, "my location" and "select on map" rows, the history header and the list shared by history and results, and the two empty states.
 */
public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final LinearLayout addressBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView myLocationView;

  @NonNull
  public final TextView selectOnMapView;

  @NonNull
  public final ConstraintLayout historyView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ImageView deleteAllButton;

  @NonNull
  public final RecyclerView resultView;

  @NonNull
  public final TextView emptyHistoryView;

  @NonNull
  public final TextView emptyView;

  /**
   * Thirteen positional arguments. The TextViews (myLocationView, selectOnMapView, historyTitle,
   * emptyHistoryView, emptyView) are interchangeable to the compiler, as are clearButton and
   * deleteAllButton.
   */
  public ActivitySearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton,
      @NonNull LinearLayout addressBar,
      @NonNull EditText searchInput,
      @NonNull ImageView clearButton,
      @NonNull TextView myLocationView,
      @NonNull TextView selectOnMapView,
      @NonNull ConstraintLayout historyView,
      @NonNull TextView historyTitle,
      @NonNull ImageView deleteAllButton,
      @NonNull RecyclerView resultView,
      @NonNull TextView emptyHistoryView,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.addressBar = addressBar;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.myLocationView = myLocationView;
    this.selectOnMapView = selectOnMapView;
    this.historyView = historyView;
    this.historyTitle = historyTitle;
    this.deleteAllButton = deleteAllButton;
    this.resultView = resultView;
    this.emptyHistoryView = emptyHistoryView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps no parent layout params until the caller adds
    // getRoot().
    View rootView = inflater.inflate(R.layout.activity_search_location, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // btn_back is shared with other layouts. The lookup is scoped to this root, so only this
      // layout's button is found.
      id = R.id.btn_back;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.address_bar;
      LinearLayout addressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressBar == null) {
        break missingId;
      }

      // The view under search_input must be an EditText or a subclass; otherwise the assignment
      // throws ClassCastException.
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.my_location_view;
      TextView myLocationView = ViewBindings.findChildViewById(rootView, id);
      if (myLocationView == null) {
        break missingId;
      }

      id = R.id.select_on_map_view;
      TextView selectOnMapView = ViewBindings.findChildViewById(rootView, id);
      if (selectOnMapView == null) {
        break missingId;
      }

      // historyTitle and deleteAllButton are looked up on their own, and the search reaches any
      // depth below the root, so placing them inside history_view does not change this code.
      id = R.id.history_view;
      ConstraintLayout historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.delete_all_button;
      ImageView deleteAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.result_view;
      RecyclerView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      // Both empty states are required. Removing either from the layout makes inflate throw
      // instead of leaving a null field.
      id = R.id.empty_history_view;
      TextView emptyHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ActivitySearchLocationBinding((ConstraintLayout) rootView, backButton, addressBar, searchInput, clearButton, myLocationView, selectOnMapView, historyView, historyTitle, deleteAllButton, resultView, emptyHistoryView, emptyView);
    }
    // Only the first missing id in lookup order appears here, as "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
