/*
 * Gives typed access to the fragment_dialog_thanks_feedback layout's single button and its
 * ConstraintLayout root. inflate inflates against the parent, adds the root only when asked, and
 * looks up bt_confirm, throwing and naming it if it is absent. The constructor then stores that
 * button under two field names.
 */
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

public final class FragmentDialogThanksFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btConfirm;

  /** The same button as btConfirm, under the name ThanksFeedbackDialogFragment uses. */
  @NonNull
  public final Button btnFeedbackSuccess;

  public FragmentDialogThanksFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm) {
    this.rootLayout = rootView;
    this.btConfirm = btConfirm;
    this.btnFeedbackSuccess = btConfirm;
  }

  @NonNull
  public static FragmentDialogThanksFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; parent only supplies LayoutParams.
    View rootView = inflater.inflate(R.layout.fragment_dialog_thanks_feedback, parent, false);
    // attachToParent true requires a non-null parent. The add comes before the lookup, so the root
    // stays in parent even when bt_confirm is absent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentDialogThanksFeedbackBinding((ConstraintLayout) rootView, btConfirm);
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
