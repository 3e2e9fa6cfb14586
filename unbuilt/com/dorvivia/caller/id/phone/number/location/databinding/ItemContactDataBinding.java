package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Returns null, so callers get no root view from this binding.
 */
public final class ItemContactDataBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
