package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the dialog_location_permission_always_allow layout: close and allow actions.
 */
public final class DialogLocationPermissionAlwaysAllowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView btnAllowDlpaa;

  @NonNull
  public final AppCompatImageView btnCloseDlpaa;

  public DialogLocationPermissionAlwaysAllowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAllowDlpaa, @NonNull AppCompatImageView btnCloseDlpaa) {
    this.rootLayout = rootView;
    this.btnAllowDlpaa = btnAllowDlpaa;
    this.btnCloseDlpaa = btnCloseDlpaa;
  }

  /**
   * Inflates against parent so the root's layout_* attributes get LayoutParams, then attaches only
   * if asked. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogLocationPermissionAlwaysAllowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_location_permission_always_allow, parent, false);
    // The root is attached before the children are checked, so on a missing child it stays in
    // parent while the exception propagates.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.btn_allow_dlpaa;
      AppCompatTextView btnAllowDlpaa = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowDlpaa == null) {
        break missingId;
      }

      id = R.id.btn_close_dlpaa;
      AppCompatImageView btnCloseDlpaa = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDlpaa == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a ConstraintLayout.
      return new DialogLocationPermissionAlwaysAllowBinding((ConstraintLayout) rootView,
          btnAllowDlpaa, btnCloseDlpaa);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
