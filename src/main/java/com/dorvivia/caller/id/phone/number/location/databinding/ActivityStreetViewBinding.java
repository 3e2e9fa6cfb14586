package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_street_view layout: a top bar (back, title, location line, list button), the
 * street view WebView in its container, the loading/error overlay, and the expandable bar over the
 * horizontal place list. Field names follow the callers; ids follow the layout.
 */
public final class ActivityStreetViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout expandButton;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView errorView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final Button listButton;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RecyclerView placeList;

  @NonNull
  public final FrameLayout streetViewLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Fourteen positional arguments. The three TextViews and the two ImageViews can be swapped
   * without a compile error, as can rootView, loadingLayout and expandButton.
   */
  public ActivityStreetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton,
      @NonNull ConstraintLayout loadingLayout,
      @NonNull ConstraintLayout expandButton,
      @NonNull ImageView arrowIcon,
      @NonNull ImageView errorView,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull Button listButton,
      @NonNull TextView locationText,
      @NonNull RecyclerView placeList,
      @NonNull FrameLayout streetViewLayout,
      @NonNull TextView statusText,
      @NonNull AppCompatTextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadingLayout = loadingLayout;
    this.expandButton = expandButton;
    this.arrowIcon = arrowIcon;
    this.errorView = errorView;
    this.loadingAnimation = loadingAnimation;
    this.listButton = listButton;
    this.locationText = locationText;
    this.placeList = placeList;
    this.streetViewLayout = streetViewLayout;
    this.statusText = statusText;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root has no parent layout params until the caller adds
    // getRoot().
    View rootView = inflater.inflate(R.layout.activity_street_view, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    // Ids are checked in alphabetical order. The first absent one ends the block, and the later
    // ones stay unchecked.
    missingId: {
      // Matching is by id. loadingLayout is cl_group_hint, expandButton is cl_more, placeList is
      // rv_street_view, statusText is tv_loading_hint and webView is wv.
      id = R.id.btn_back;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cl_group_hint;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      // The view under lav_loading must be a LottieAnimationView or a subclass, or the assignment
      // throws ClassCastException.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.list_button;
      Button listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.rv_street_view;
      RecyclerView placeList = ViewBindings.findChildViewById(rootView, id);
      if (placeList == null) {
        break missingId;
      }

      // streetViewLayout and webView are separate required ids; each is found wherever it sits
      // below the root.
      id = R.id.street_view_layout;
      FrameLayout streetViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_loading_hint;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every child was found.
      return new ActivityStreetViewBinding((ConstraintLayout) rootView, backButton, loadingLayout, expandButton, arrowIcon, errorView, loadingAnimation, listButton, locationText, placeList, streetViewLayout, statusText, tvTitle, webView);
    }
    // Gives the full "package:id/entry" name, for example ending in ":id/wv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
