package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the open_ad_page_bg layout: a FrameLayout root with no child views.
 */
public final class OpenAdPageBgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public OpenAdPageBgBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
