/*
 * Wraps a single FrameLayout given to the constructor and returns it from getRoot. It inflates
 * nothing and looks up no children.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
