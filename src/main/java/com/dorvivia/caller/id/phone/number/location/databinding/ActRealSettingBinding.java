package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the act_real_setting layout (friend settings): help icon, search entry, the friends'
 * sharing switches (rvSetting), the included small native ad and the banner container.
 */
public final class ActRealSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NativeAdSmallBinding nativeAdLayout;

  @NonNull
  public final AppCompatImageView questionIcon;

  @NonNull
  public final AppCompatTextView searchLayout;

  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Only questionIcon is an image view, so a swap among the rest fails to compile. A mismatched
   * root still compiles.
   */
  public ActRealSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull NativeAdSmallBinding nativeAdLayout,
      @NonNull AppCompatImageView questionIcon, @NonNull AppCompatTextView searchLayout,
      @NonNull RecyclerView rvSetting) {
    this.rootLayout = rootView;
    this.adContainer = adContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.questionIcon = questionIcon;
    this.searchLayout = searchLayout;
    this.rvSetting = rvSetting;
  }

  @NonNull
  public static ActRealSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied at inflate time.
    View rootView = inflater.inflate(R.layout.act_real_setting, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Bound before question_icon, search_layout and rv_setting are looked up.
      NativeAdSmallBinding binding_nativeAdLayout = NativeAdSmallBinding.bind(nativeAdLayout);

      id = R.id.question_icon;
      AppCompatImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppCompatTextView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      // If rv_setting is present but not a RecyclerView, the assignment throws ClassCastException
      // rather than the missing-id error.
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      // The unchecked root cast fails if the layout root is changed away from ConstraintLayout.
      return new ActRealSettingBinding((ConstraintLayout) rootView, adContainer,
          binding_nativeAdLayout, questionIcon, searchLayout, rvSetting);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id; later ones appear after the first is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
