package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the act_add_friend layout: the four ways to add a friend, the included small native
 * ad and the banner container.
 */
public final class ActAddFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatTextView enterCode;

  @NonNull
  public final NativeAdSmallBinding nativeAdLayout;

  @NonNull
  public final AppCompatTextView scanCode;

  @NonNull
  public final AppCompatTextView shareSelf;

  @NonNull
  public final AppCompatTextView showSelfLayout;

  /**
   * Takes views already found and checks nothing, so a caller other than inflate must pass the
   * right views.
   */
  public ActAddFriendBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AppCompatTextView enterCode, @NonNull NativeAdSmallBinding nativeAdLayout,
      @NonNull AppCompatTextView scanCode, @NonNull AppCompatTextView shareSelf,
      @NonNull AppCompatTextView showSelfLayout) {
    this.rootLayout = rootView;
    this.adContainer = adContainer;
    this.enterCode = enterCode;
    this.nativeAdLayout = nativeAdLayout;
    this.scanCode = scanCode;
    this.shareSelf = shareSelf;
    this.showSelfLayout = showSelfLayout;
  }

  @NonNull
  public static ActAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the layout params on the XML root are dropped until the view is
    // attached somewhere.
    View rootView = inflater.inflate(R.layout.act_add_friend, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.enter_code;
      AppCompatTextView enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining lookups, so this bind runs even when a
      // later id is missing.
      NativeAdSmallBinding binding_nativeAdLayout = NativeAdSmallBinding.bind(nativeAdLayout);

      id = R.id.scan_code;
      AppCompatTextView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.share_self;
      AppCompatTextView shareSelf = ViewBindings.findChildViewById(rootView, id);
      if (shareSelf == null) {
        break missingId;
      }

      id = R.id.show_self_layout;
      AppCompatTextView showSelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (showSelfLayout == null) {
        break missingId;
      }

      // Unchecked cast: if the layout's root is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-id error.
      return new ActAddFriendBinding((ConstraintLayout) rootView, adContainer, enterCode,
          binding_nativeAdLayout, scanCode, shareSelf, showSelfLayout);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails on the first inflate after a layout edit drops or renames one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
