/*
 * Builds the activity_contact binding in three steps. The one-argument inflate passes a null
 * parent to the three-argument inflate. That one inflates the layout, optionally adds the root to
 * the parent, and hands the root to bind. bind looks up eleven children by id in a fixed order,
 * wraps native_ad_layout with NativeAdSmallBinding.bind, and throws naming the first absent id;
 * only a complete set reaches the constructor. Because bind accepts any View, it can also wrap a
 * tree inflated elsewhere, as long as its root is a LinearLayout holding every id.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_contact layout (ContactActivity): the search bar with its input and clear button, the list with the small native ad above it, the empty view, and the banner container.
 */
public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the NativeAdSmallBinding made from the native_ad_layout view, not the view itself.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAdLayout;

  @NonNull
  public final ListView contactList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout bannerContainer;

  public ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout searchBar, @NonNull EditText searchInput, @NonNull ImageView clearButton, @NonNull LinearLayout contentLayout, @NonNull NativeAdSmallBinding nativeAdLayout, @NonNull ListView contactList, @NonNull LinearLayout emptyLayout, @NonNull ImageView emptyIcon, @NonNull TextView emptyText, @NonNull LinearLayout bannerContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.contactList = contactList;
    this.emptyLayout = emptyLayout;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.bannerContainer = bannerContainer;
  }

  /**
   * The covariant return type LinearLayout lets callers use the root without a cast. It is always
   * the object given to the constructor.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent LayoutParams and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent.
    // parent only supplies LayoutParams, and any attaching happens below.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // root is added before bind runs, so if an id is absent the exception comes after the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any id is absent.
   */
  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several ids are absent, only the first in this order is named; an absent back_button
      // hides any later gap.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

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

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      View nativeAdLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutView == null) {
        break missingId;
      }
      // Wrapping runs before the contact_list lookup, so any exception from
      // NativeAdSmallBinding.bind leaves ahead of the five remaining checks.
      NativeAdSmallBinding nativeAdLayout = NativeAdSmallBinding.bind(nativeAdLayoutView);

      id = R.id.contact_list;
      ListView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException even
      // with every id found.
      return new ActivityContactBinding((LinearLayout) rootView, backButton, searchBar, searchInput, clearButton, contentLayout, nativeAdLayout, contactList, emptyLayout, emptyIcon, emptyText, bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
