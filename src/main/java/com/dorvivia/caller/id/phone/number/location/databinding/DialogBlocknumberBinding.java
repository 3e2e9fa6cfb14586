/*
 * Declares no views or factory methods; getRoot returns null.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogBlocknumberBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
