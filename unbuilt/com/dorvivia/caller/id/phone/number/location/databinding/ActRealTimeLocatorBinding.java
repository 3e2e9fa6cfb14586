package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds one reference per view of the real-time locator layout, all final and set once in the
 * constructor, so the binding never changes which views it points at. There is no inflate or bind
 * factory here, so whoever builds it must pass every view already found; each parameter is marked
 * NonNull and nothing is checked at run time.
 */
public final class ActRealTimeLocatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final View emptyItemView;

  @NonNull
  public final View errorView;

  @NonNull
  public final View headerItemView;

  @NonNull
  public final MaterialButton btnLocate;

  @NonNull
  public final ConstraintLayout llBottomLocation;

  @NonNull
  public final ConstraintLayout llTopMap;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final View loadingItemView;

  @NonNull
  public final Group locationGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView mapMarker;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView zoomInIcon;

  @NonNull
  public final AppCompatImageView zoomOutIcon;

  @NonNull
  public final FragmentContainerView fragmentMap;

  /**
   * This is a nested binding for an included layout, not a View, so reach its views through its
   * own fields.
   */
  @NonNull
  public final NativeAdSmallBinding adContainerNative;

  @NonNull
  public final RecyclerView rvLocationResults;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtAddressDetail;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * The first parameter becomes rootLayout, which getRoot returns; the rest map one-to-one onto
   * the fields with the same names. With 34 parameters of several shared types (many plain View,
   * many AppCompatImageView), swapping two arguments of one type still compiles but wires the
   * wrong view, so keep the call order matched to this signature.
   */
  public ActRealTimeLocatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull View divider, @NonNull View emptyItemView,
      @NonNull View errorView, @NonNull View headerItemView, @NonNull MaterialButton btnLocate,
      @NonNull ConstraintLayout llBottomLocation, @NonNull ConstraintLayout llTopMap,
      @NonNull CoordinatorLayout mainLayout, @NonNull View loadingItemView,
      @NonNull Group locationGroup, @NonNull Group loadingGroup, @NonNull Group resultGroup,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView ivCompass,
      @NonNull AppCompatImageView refreshIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull ImageView avatarImage, @NonNull ImageView mapMarker,
      @NonNull AppCompatImageView settingsIcon, @NonNull AppCompatImageView shareIcon,
      @NonNull AppCompatImageView zoomInIcon, @NonNull AppCompatImageView zoomOutIcon,
      @NonNull FragmentContainerView fragmentMap, @NonNull NativeAdSmallBinding adContainerNative,
      @NonNull RecyclerView rvLocationResults, @NonNull View viewOverlay,
      @NonNull View viewBackground, @NonNull TextView txtTitle,
      @NonNull AppCompatTextView txtAddressDetail, @NonNull AppCompatTextView txtDistance,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtTime) {
    this.rootLayout = rootView;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.emptyItemView = emptyItemView;
    this.errorView = errorView;
    this.headerItemView = headerItemView;
    this.btnLocate = btnLocate;
    this.llBottomLocation = llBottomLocation;
    this.llTopMap = llTopMap;
    this.mainLayout = mainLayout;
    this.loadingItemView = loadingItemView;
    this.locationGroup = locationGroup;
    this.loadingGroup = loadingGroup;
    this.resultGroup = resultGroup;
    this.backIcon = backIcon;
    this.ivCompass = ivCompass;
    this.refreshIcon = refreshIcon;
    this.searchIcon = searchIcon;
    this.avatarImage = avatarImage;
    this.mapMarker = mapMarker;
    this.settingsIcon = settingsIcon;
    this.shareIcon = shareIcon;
    this.zoomInIcon = zoomInIcon;
    this.zoomOutIcon = zoomOutIcon;
    this.fragmentMap = fragmentMap;
    this.adContainerNative = adContainerNative;
    this.rvLocationResults = rvLocationResults;
    this.viewOverlay = viewOverlay;
    this.viewBackground = viewBackground;
    this.txtTitle = txtTitle;
    this.txtAddressDetail = txtAddressDetail;
    this.txtDistance = txtDistance;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
