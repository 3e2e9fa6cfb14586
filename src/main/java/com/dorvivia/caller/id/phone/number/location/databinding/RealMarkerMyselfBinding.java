package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the real_marker_myself layout: only its FrameLayout root, which the caller draws into
 * the user's own map marker.
 */
public final class RealMarkerMyselfBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public RealMarkerMyselfBinding(@NonNull FrameLayout rootView) {
    this.rootLayout = rootView;
  }

  /**
   * Wraps an already inflated real_marker_myself root; throws ClassCastException if it is not a
   * FrameLayout.
   */
  @NonNull
  public static RealMarkerMyselfBinding bind(@NonNull View rootView) {
    return new RealMarkerMyselfBinding((FrameLayout) rootView);
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
