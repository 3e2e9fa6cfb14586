package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.view.SearchAnimView;

/**
 * Binding for the activity_number_searcing_anim layout: a ConstraintLayout root with the
 * number, the three progress steps, the animation views (SearchAnimView: start()/end()), the
 * product list and two back views.
 */
public final class ActivityNumberSearcingAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SearchAnimView animContinueView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  @NonNull
  public final SearchAnimView progressAnim1;

  @NonNull
  public final SearchAnimView progressAnim2;

  @NonNull
  public final TextView recordBack;

  /**
   * Arguments are positional and many share a type: three TextViews, three plain Views and three
   * SearchAnimViews. Reordering arguments of one type still compiles but binds the wrong views.
   */
  public ActivityNumberSearcingAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchAnimView animContinueView, @NonNull TextView back, @NonNull TextView phoneNumber,
      @NonNull RecyclerView productList, @NonNull View progress1, @NonNull View progress2,
      @NonNull View progress3, @NonNull SearchAnimView progressAnim1, @NonNull SearchAnimView progressAnim2,
      @NonNull TextView recordBack) {
    this.rootLayout = rootView;
    this.animContinueView = animContinueView;
    this.back = back;
    this.phoneNumber = phoneNumber;
    this.productList = productList;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progressAnim1 = progressAnim1;
    this.progressAnim2 = progressAnim2;
    this.recordBack = recordBack;
  }

  @NonNull
  public static ActivityNumberSearcingAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot() itself, and the root takes no layout
    // params from a parent.
    View rootView = inflater.inflate(R.layout.activity_number_searcing_anim, null, false);
    int id;
    // Ids are checked in alphabetical order. The first absent one ends the block and is the only
    // one named in the exception.
    missingId: {
      id = R.id.anim_continue_view;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException before the null check.
      SearchAnimView animContinueView = ViewBindings.findChildViewById(rootView, id);
      if (animContinueView == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progress1;
      // progress1 to progress3 only have to exist as some View, so any widget class under these
      // ids passes.
      View progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      View progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      View progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_anim1;
      SearchAnimView progressAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (progressAnim1 == null) {
        break missingId;
      }

      id = R.id.progress_anim2;
      SearchAnimView progressAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (progressAnim2 == null) {
        break missingId;
      }

      id = R.id.record_back;
      TextView recordBack = ViewBindings.findChildViewById(rootView, id);
      if (recordBack == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new ActivityNumberSearcingAnimBinding((ConstraintLayout) rootView, animContinueView,
          back, phoneNumber, productList, progress1, progress2, progress3, progressAnim1,
          progressAnim2, recordBack);
    }
    // Gives the full "package:id/entry" name, for example ending in ":id/progress_anim2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
