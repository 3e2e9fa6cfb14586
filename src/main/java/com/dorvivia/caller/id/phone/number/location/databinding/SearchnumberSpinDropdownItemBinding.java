/*
 * Implements ViewBinding with no fields or views, and getRoot returns null.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SearchnumberSpinDropdownItemBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
