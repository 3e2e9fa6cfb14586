package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the custom_rate_view layout (one star cell of CustomRatingView): a FrameLayout root
 * with the star image.
 */
public final class CustomRateViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivStar;

  public CustomRateViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStar) {
    this.rootLayout = rootView;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
