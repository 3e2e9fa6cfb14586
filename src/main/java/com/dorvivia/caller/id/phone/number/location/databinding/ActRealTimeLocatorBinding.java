/*
 * Turns the act_real_time_locator layout into one object that holds a typed reference to each
 * named view. inflate inflates the layout with no parent and looks up 55 descendants by id in one
 * fixed order. It wraps the views under ad_container_native and ad_binding with
 * NativeAdSmallBinding.bind instead of keeping them raw. Only after every lookup succeeds does it
 * cast the root and call the constructor, which copies the root and each result into a final
 * field. The first failed lookup ends inflate with an exception, so a caller gets either a
 * complete binding or none.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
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
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one reference per view of the real-time locator layout, all final and set once in the
 * constructor, so the binding never changes which views it points at. inflate finds every view by
 * id and throws naming the first one missing; the constructor itself checks nothing at run time.
 */
public final class ActRealTimeLocatorBinding implements ViewBinding {
  /**
   * The inflated root itself, never looked up by id. getRoot returns it, and because inflate casts
   * the root, the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Plain View fields such as this one expose only View methods, whatever subclass the layout puts
   * under the id. divider and dividerView come from two different ids, divider and divider_view.
   */
  @NonNull
  public final View divider;

  /**
   * emptyItemView, errorView, headerItemView and loadingItemView are plain Views under their own
   * ids. The binding has no methods that show or hide them; it only holds them.
   */
  @NonNull
  public final View emptyItemView;

  @NonNull
  public final View errorView;

  @NonNull
  public final View headerItemView;

  /**
   * btnLocate, a MaterialButton under btn_locate, is not locateButton, which is an
   * AppCompatTextView under locate_button.
   */
  @NonNull
  public final MaterialButton btnLocate;

  @NonNull
  public final ConstraintLayout llBottomLocation;

  @NonNull
  public final ConstraintLayout llTopMap;

  /**
   * A CoordinatorLayout found below the root under main_layout. It is never the same object as
   * rootLayout, since the root is cast to ConstraintLayout.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final View loadingItemView;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so locationGroup, loadingGroup and resultGroup each switch a whole set of views
   * at once.
   */
  @NonNull
  public final Group locationGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * ivCompass (iv_compass) and compassIcon (compass_icon) are separate views, as are refreshIcon
   * (refresh_icon) and ivRefresh (iv_refresh).
   */
  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * Typed as plain ImageView, like mapMarker, unlike the AppCompatImageView icons around it, so
   * AppCompat-only methods need a cast.
   */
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

  /**
   * fragmentMap (fragment_map) and mapFragmentContainer (map_fragment_container) are two distinct
   * FragmentContainerView objects found under different ids.
   */
  @NonNull
  public final FragmentContainerView fragmentMap;

  /**
   * Holds the NativeAdSmallBinding built from the view under ad_container_native, not that view.
   * The raw view is kept in no field of this binding.
   */
  @NonNull
  public final NativeAdSmallBinding adContainerNative;

  @NonNull
  public final RecyclerView rvLocationResults;

  /**
   * viewOverlay (view_overlay) and overlayView (overlay_view) are different views, as are
   * txtStatus (txt_status) and statusText (status_text).
   */
  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewBackground;

  /**
   * The only plain TextView here; every other text field is an AppCompatTextView.
   */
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

  @NonNull
  public final AppCompatTextView actionButton;

  /**
   * A second NativeAdSmallBinding, built from the view under ad_binding by its own lookup and bind
   * call, apart from adContainerNative.
   */
  @NonNull
  public final NativeAdSmallBinding adBinding;

  @NonNull
  public final Group addressGroup;

  @NonNull
  public final ConstraintLayout clFriend;

  @NonNull
  public final AppCompatImageView compassIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  /**
   * headerView is a FrameLayout under header_view, separate from headerItemView, a plain View
   * under header_item_view.
   */
  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivRefresh;

  /**
   * loadingView is an AppCompatImageView under loading_view, unlike loadingItemView, a plain View
   * under loading_item_view. loadingGroup is a third, separate object.
   */
  @NonNull
  public final AppCompatImageView loadingView;

  @NonNull
  public final AppCompatTextView locateButton;

  @NonNull
  public final FragmentContainerView mapFragmentContainer;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final Group signalGroup;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Held as a plain View under top_mask_add_friend_guide_artl. It is among the last ids checked,
   * so its absence is reported only when every earlier id is present.
   */
  @NonNull
  public final View topMaskAddFriendGuideArtl;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBatteryLevel;

  /**
   * The first parameter becomes rootLayout, which getRoot returns; the rest map one-to-one onto
   * the fields with the same names. With 56 parameters of several shared types (many plain View,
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
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView actionButton, @NonNull NativeAdSmallBinding adBinding,
      @NonNull Group addressGroup, @NonNull ConstraintLayout clFriend,
      @NonNull AppCompatImageView compassIcon, @NonNull View dividerView, @NonNull View footerView,
      @NonNull FrameLayout headerView, @NonNull AppCompatTextView hintText,
      @NonNull ConstraintLayout infoPanel, @NonNull AppCompatImageView ivBattery,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatImageView loadingView,
      @NonNull AppCompatTextView locateButton, @NonNull FragmentContainerView mapFragmentContainer,
      @NonNull ConstraintLayout mapLayout, @NonNull View overlayView, @NonNull Group signalGroup,
      @NonNull AppCompatTextView statusText, @NonNull View topMaskAddFriendGuideArtl,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvBatteryLevel) {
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
    // The wrapped binding is stored here. That is why this parameter and field are
    // NativeAdSmallBinding, while inflate's lookup for this id returned a plain View.
    this.adContainerNative = adContainerNative;
    this.rvLocationResults = rvLocationResults;
    this.viewOverlay = viewOverlay;
    this.viewBackground = viewBackground;
    this.txtTitle = txtTitle;
    this.txtAddressDetail = txtAddressDetail;
    this.txtDistance = txtDistance;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.actionButton = actionButton;
    this.adBinding = adBinding;
    this.addressGroup = addressGroup;
    this.clFriend = clFriend;
    this.compassIcon = compassIcon;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.hintText = hintText;
    this.infoPanel = infoPanel;
    this.ivBattery = ivBattery;
    this.ivRefresh = ivRefresh;
    this.loadingView = loadingView;
    this.locateButton = locateButton;
    this.mapFragmentContainer = mapFragmentContainer;
    this.mapLayout = mapLayout;
    this.overlayView = overlayView;
    this.signalGroup = signalGroup;
    this.statusText = statusText;
    this.topMaskAddFriendGuideArtl = topMaskAddFriendGuideArtl;
    this.tvAccount = tvAccount;
    this.tvBatteryLevel = tvBatteryLevel;
  }

  /**
   * Each call inflates a new tree, so two calls give two bindings over separate views. The
   * returned root has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActRealTimeLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root element's layout_
    // attributes. The container that later receives the root supplies its own.
    View rootView = inflater.inflate(R.layout.act_real_time_locator, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.content_frame;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException here instead of leaving the block.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        // Breaking skips all 54 later lookups. If content_frame and divider are both absent, id
        // still holds content_frame, so only that one is named.
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_item_view;
      View emptyItemView = ViewBindings.findChildViewById(rootView, id);
      if (emptyItemView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header_item_view;
      View headerItemView = ViewBindings.findChildViewById(rootView, id);
      if (headerItemView == null) {
        break missingId;
      }

      id = R.id.btn_locate;
      MaterialButton btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.ll_bottom_location;
      // A lookup of a container such as ll_bottom_location checks nothing inside it; its children
      // are found separately by their own ids, each searched from the root.
      ConstraintLayout llBottomLocation = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLocation == null) {
        break missingId;
      }

      id = R.id.ll_top_map;
      ConstraintLayout llTopMap = ViewBindings.findChildViewById(rootView, id);
      if (llTopMap == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.loading_item_view;
      View loadingItemView = ViewBindings.findChildViewById(rootView, id);
      if (loadingItemView == null) {
        break missingId;
      }

      id = R.id.location_group;
      // Groups are looked up like visible views, so a Group dropped from the layout makes inflate
      // throw just as a missing button would.
      Group locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.result_group;
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      AppCompatImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      AppCompatImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.map_marker;
      ImageView mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.zoom_in_icon;
      AppCompatImageView zoomInIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomInIcon == null) {
        break missingId;
      }

      id = R.id.zoom_out_icon;
      AppCompatImageView zoomOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutIcon == null) {
        break missingId;
      }

      id = R.id.fragment_map;
      FragmentContainerView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.ad_container_native;
      // Taken as a plain View, so no class check happens for this id. Only the null test guards it
      // before wrapping.
      View adContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (adContainerNative == null) {
        break missingId;
      }
      // bind runs here, before the 30 remaining lookups. Any exception it throws leaves inflate
      // ahead of the null checks for the ids that follow.
      NativeAdSmallBinding binding_adContainerNative = NativeAdSmallBinding.bind(adContainerNative);

      id = R.id.rv_location_results;
      RecyclerView rvLocationResults = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationResults == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_address_detail;
      AppCompatTextView txtAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDetail == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      AppCompatTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_status;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ad_binding;
      View adBinding = ViewBindings.findChildViewById(rootView, id);
      if (adBinding == null) {
        break missingId;
      }
      // Second wrap, placed right after its own lookup. The View local adBinding is not passed on;
      // only binding_adBinding is.
      NativeAdSmallBinding binding_adBinding = NativeAdSmallBinding.bind(adBinding);

      id = R.id.address_group;
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.cl_friend;
      ConstraintLayout clFriend = ViewBindings.findChildViewById(rootView, id);
      if (clFriend == null) {
        break missingId;
      }

      id = R.id.compass_icon;
      AppCompatImageView compassIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassIcon == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.info_panel;
      ConstraintLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AppCompatImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locate_button;
      AppCompatTextView locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.map_fragment_container;
      FragmentContainerView mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.signal_group;
      Group signalGroup = ViewBindings.findChildViewById(rootView, id);
      if (signalGroup == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.top_mask_add_friend_guide_artl;
      View topMaskAddFriendGuideArtl = ViewBindings.findChildViewById(rootView, id);
      if (topMaskAddFriendGuideArtl == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_battery_level;
      // Last of the 55 lookups. Control that gets past this check has every local non-null, so the
      // constructor call below never receives a null argument.
      AppCompatTextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found, so a layout whose top element is
      // not a ConstraintLayout throws ClassCastException even with all ids present. Arguments
      // follow the constructor's parameter order, with binding_adContainerNative and
      // binding_adBinding in the slots of the two ad views.
      return new ActRealTimeLocatorBinding((ConstraintLayout) rootView, contentFrame, divider,
          emptyItemView, errorView, headerItemView, btnLocate, llBottomLocation, llTopMap,
          mainLayout, loadingItemView, locationGroup, loadingGroup, resultGroup, backIcon,
          ivCompass, refreshIcon, searchIcon, avatarImage, mapMarker, settingsIcon, shareIcon,
          zoomInIcon, zoomOutIcon, fragmentMap, binding_adContainerNative, rvLocationResults,
          viewOverlay, viewBackground, txtTitle, txtAddressDetail, txtDistance, txtStatus, txtTime,
          actionButton, binding_adBinding, addressGroup, clFriend, compassIcon, dividerView,
          footerView, headerView, hintText, infoPanel, ivBattery, ivRefresh, loadingView,
          locateButton, mapFragmentContainer, mapLayout, overlayView, signalGroup, statusText,
          topMaskAddFriendGuideArtl, tvAccount, tvBatteryLevel);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // expands it to the full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller that must survive a layout lacking a
    // required view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same ConstraintLayout on each call, typed as View. Use rootLayout when
   * ConstraintLayout methods are needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
