/*
 * Inflates the street info window layout with no parent and wraps its ConstraintLayout root. It
 * first requires that a ShadowLayout child with ID tv exists.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.view.ShadowLayout;

public final class ViewStreetInfoWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewStreetInfoWindowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreetInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes get no parent LayoutParams. The caller decides where the root is placed.
    View root = inflater.inflate(R.layout.view_street_info_window, null, false);
    int id;
    missingId: {
      id = R.id.tv;
      ShadowLayout tv = ViewBindings.findChildViewById(root, id);
      if (tv == null) {
        break missingId;
      }

      // The tv child is only checked, not kept; the root must be a ConstraintLayout or this cast
      // throws.
      return new ViewStreetInfoWindowBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
