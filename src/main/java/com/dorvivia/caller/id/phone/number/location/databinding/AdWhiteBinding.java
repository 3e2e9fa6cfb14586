package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the ad_white layout (included in activity_main as adMain): a ConstraintLayout root
 * holding the small native ad (nativeAdWhite) and the banner container. MainActivity.prepare
 * looks the views up itself and passes them in.
 */
public final class AdWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAdWhite;

  /**
   * A nested binding, not a view; its own root lies inside rootView.
   */
  @NonNull
  public final SmallNativeAdBinding nativeAdWhite;

  /**
   * Stores what the caller found; nothing here checks that the views belong to rootView.
   */
  public AdWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAdWhite,
      @NonNull SmallNativeAdBinding nativeAdWhite) {
    this.rootView = rootView;
    this.bannerAdWhite = bannerAdWhite;
    this.nativeAdWhite = nativeAdWhite;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
