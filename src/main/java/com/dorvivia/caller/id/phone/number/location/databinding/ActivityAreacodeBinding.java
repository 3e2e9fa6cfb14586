/*
 * Gives typed access to the activity_areacode screen's eight named views and its LinearLayout
 * root. inflate inflates the layout, then looks up each id in a fixed order. The first absent id
 * stops the lookups and goes into the exception message; only a full set reaches the constructor.
 * The fields never change after construction, and getRoot returns the root the binding was built
 * with.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_areacode layout: toolbar with back button, search bar with input and
 * clear button, the area-code list, and the ad slots.
 */
public final class ActivityAreacodeBinding implements ViewBinding {
  /**
   * The inflated root itself, not found by id. inflate casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ListView lvAreaCode;

  @NonNull
  public final FrameLayout nativeAdViewAd;

  @NonNull
  public final LinearLayout searchBar;

  public ActivityAreacodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout banner, @NonNull ImageView clearButton, @NonNull Toolbar idToolbar, @NonNull EditText inputField, @NonNull ListView lvAreaCode, @NonNull FrameLayout nativeAdViewAd, @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.banner = banner;
    this.clearButton = clearButton;
    this.idToolbar = idToolbar;
    this.inputField = inputField;
    this.lvAreaCode = lvAreaCode;
    this.nativeAdViewAd = nativeAdViewAd;
    this.searchBar = searchBar;
  }

  /**
   * Inflates without a parent. Throws if any id is absent.
   */
  @NonNull
  public static ActivityAreacodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until some
    // container adopts it.
    View rootView = inflater.inflate(R.layout.activity_areacode, null, false);
    int id;
    missingId: {
      // Order matters only for the message. With back_button and banner both absent, id still
      // holds back_button when the block breaks, so banner goes unreported.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.id_toolbar;
      Toolbar idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.lvAreaCode;
      ListView lvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (lvAreaCode == null) {
        break missingId;
      }

      id = R.id.nativeAdView_ad;
      FrameLayout nativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewAd == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast after all eight lookups; a root of another class throws
      // ClassCastException here.
      return new ActivityAreacodeBinding((LinearLayout) rootView, backButton, banner, clearButton, idToolbar, inputField, lvAreaCode, nativeAdViewAd, searchBar);
    }
    // id is the id that broke the block. getResourceName turns it into the package:id/name text of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
