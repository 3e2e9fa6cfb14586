package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the open_ad_pre_layout layout: a FrameLayout root with no child views.
 */
public final class OpenAdPreLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public OpenAdPreLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
