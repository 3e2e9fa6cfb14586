package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the native_ad_small_main layout: a FrameLayout root with no child views.
 */
public final class NativeAdSmallMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public NativeAdSmallMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
