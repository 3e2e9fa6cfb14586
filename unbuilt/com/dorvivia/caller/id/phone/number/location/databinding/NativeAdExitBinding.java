package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Empty binding: getRoot always returns null and no views are bound, so callers must not rely on a
 * root view.
 */
public final class NativeAdExitBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
