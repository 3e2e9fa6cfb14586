/*
 * Gives typed access to the activity_isdcode screen: seven named views plus the LinearLayout root.
 * inflate inflates the layout without a parent, looks the ids up one after another, and stops at
 * the first absent one, whose resource name goes into the exception. Otherwise the constructor
 * stores every view once, and getRoot returns the root.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_isdcode layout: toolbar, search bar with input and clear button, the
 * country-code list, and the ad slots.
 */
public final class ActivityIsdcodeBinding implements ViewBinding {
  /**
   * The inflated root, not found by id; the cast in inflate requires a LinearLayout top element.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final FrameLayout nativeAdViewAd;

  @NonNull
  public final RecyclerView rvIsdCode;

  @NonNull
  public final LinearLayout searchBar;

  public ActivityIsdcodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner, @NonNull ImageView clearButton, @NonNull EditText etSearch, @NonNull Toolbar idToolbar, @NonNull FrameLayout nativeAdViewAd, @NonNull RecyclerView rvIsdCode, @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.clearButton = clearButton;
    this.etSearch = etSearch;
    this.idToolbar = idToolbar;
    this.nativeAdViewAd = nativeAdViewAd;
    this.rvIsdCode = rvIsdCode;
    this.searchBar = searchBar;
  }

  /**
   * Inflates without a parent. Throws if any id is absent.
   */
  @NonNull
  public static ActivityIsdcodeBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_isdcode, null, false);
    int id;
    missingId: {
      // Lookup order sets the message. With banner and etSearch both absent, the block breaks at
      // banner and etSearch is never checked.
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

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.id_toolbar;
      Toolbar idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }

      id = R.id.nativeAdView_ad;
      FrameLayout nativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewAd == null) {
        break missingId;
      }

      id = R.id.rvIsdCode;
      // Found as a RecyclerView. The binding attaches no adapter or layout manager, so both must
      // be set elsewhere before any items show.
      RecyclerView rvIsdCode = ViewBindings.findChildViewById(rootView, id);
      if (rvIsdCode == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast after all seven lookups; a different root class throws ClassCastException
      // here.
      return new ActivityIsdcodeBinding((LinearLayout) rootView, banner, clearButton, etSearch, idToolbar, nativeAdViewAd, rvIsdCode, searchBar);
    }
    // id still names the view that broke the block. getResourceName gives the package:id/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
