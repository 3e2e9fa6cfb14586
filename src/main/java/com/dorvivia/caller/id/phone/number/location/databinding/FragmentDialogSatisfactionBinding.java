package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the fragment_dialog_satisfaction layout: a ConstraintLayout root with the positive
 * and negative buttons.
 */
public final class FragmentDialogSatisfactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnNegativeSD;

  @NonNull
  public final Button btnPositiveSD;

  public FragmentDialogSatisfactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegativeSD, @NonNull Button btnPositiveSD) {
    this.rootLayout = rootView;
    this.btnNegativeSD = btnNegativeSD;
    this.btnPositiveSD = btnPositiveSD;
  }

  /**
   * Inflates against parent for LayoutParams and adds the root only when attachToParent is true,
   * so parent must then be non-null. Throws NullPointerException naming the first missing child
   * id.
   */
  @NonNull
  public static FragmentDialogSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_dialog_satisfaction, parent, false);
    // Attaching precedes the lookups, so a missing child leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // btnNegativeSD is checked before btnPositiveSD, so it is the one reported when both are
    // missing.
    missingId: {
      id = R.id.btnNegativeSD;
      Button btnNegativeSD = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeSD == null) {
        break missingId;
      }

      id = R.id.btnPositiveSD;
      Button btnPositiveSD = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveSD == null) {
        break missingId;
      }

      return new FragmentDialogSatisfactionBinding((ConstraintLayout) rootView, btnNegativeSD,
          btnPositiveSD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
